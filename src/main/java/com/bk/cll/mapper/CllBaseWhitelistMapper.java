/*
 * Extends GenericMapper for CllBaseWhitelist with one extra query that returns mobile numbers as a
 * plain String list.
 */
package com.bk.cll.mapper;

import com.bk.cll.model.CllBaseWhitelist;
import com.bk.cll.model.CllBaseWhitelistExample;
import com.bk.common.entity.GenericMapper;

import java.util.List;

public interface CllBaseWhitelistMapper extends GenericMapper<CllBaseWhitelist, CllBaseWhitelistExample, String> {
    List<String> selectAllMigrantWorkerMobile();

}
