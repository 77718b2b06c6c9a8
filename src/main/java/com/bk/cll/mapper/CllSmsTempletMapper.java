/*
 * Adds nothing to GenericMapper; fixes its types to CllSmsTemplet, CllSmsTempletExample and
 * String.
 */
package com.bk.cll.mapper;

import com.bk.cll.model.CllSmsTemplet;
import com.bk.cll.model.CllSmsTempletExample;
import com.bk.common.entity.GenericMapper;

public interface CllSmsTempletMapper extends GenericMapper<CllSmsTemplet, CllSmsTempletExample, String> {
}
