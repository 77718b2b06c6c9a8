package com.bk.cll.mapper;

import com.bk.cll.model.CllCeFrom;
import com.bk.cll.model.CllCeFromExample;
import com.bk.common.entity.GenericMapper;

/**
 * 渠道经理
 */
public interface CllCeFromMapper extends GenericMapper<CllCeFrom, CllCeFromExample, String> {
}
