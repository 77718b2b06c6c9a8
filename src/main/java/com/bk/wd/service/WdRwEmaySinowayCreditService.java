package com.bk.wd.service;

import com.bk.common.entity.GenericService;
import com.bk.wd.model.WdRwEmaySinowayCredit;
import com.bk.wd.model.WdRwEmaySinowayCreditExample;

/**
 * Multi-lender query records.
 */
public interface WdRwEmaySinowayCreditService extends GenericService<WdRwEmaySinowayCredit, WdRwEmaySinowayCreditExample, String> {
}
