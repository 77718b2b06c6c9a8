package com.bk.wd.mapper;

import com.bk.common.entity.GenericMapper;
import com.bk.wd.model.WdRwTxCreditAntifraudVerify;
import com.bk.wd.model.WdRwTxCreditAntifraudVerifyExample;

/**
 * Mapper for WdRwTxCreditAntifraudVerify rows, typed on entity, Example and String.
 */
public interface WdRwTxCreditAntifraudVerifyMapper extends GenericMapper<WdRwTxCreditAntifraudVerify, WdRwTxCreditAntifraudVerifyExample, String> {
}
