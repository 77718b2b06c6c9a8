/*
 * Adds nothing to GenericMapper; fixes its types to CllUserCoreCode, its Example class and String.
 */
package com.bk.cll.mapper;

import com.bk.cll.model.CllUserCoreCode;
import com.bk.cll.model.CllUserCoreCodeExample;
import com.bk.common.entity.GenericMapper;

public interface CllUserCoreCodeMapper extends GenericMapper<CllUserCoreCode, CllUserCoreCodeExample, String>{
}
