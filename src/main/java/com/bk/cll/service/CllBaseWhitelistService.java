/*
 * Whitelist service adding a query that returns mobile numbers as plain Strings, not entities.
 */
package com.bk.cll.service;

import com.bk.cll.model.CllBaseWhitelist;
import com.bk.cll.model.CllBaseWhitelistExample;
import com.bk.common.entity.GenericService;

import java.util.List;

public interface CllBaseWhitelistService extends GenericService<CllBaseWhitelist, CllBaseWhitelistExample, String> {
    List<String> selectAllMigrantWorkerMobile();
}
