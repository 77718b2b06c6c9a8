/*
 * User core code service adding a lookup that returns a code String for an application id.
 */
package com.bk.cll.service;

import com.bk.cll.model.CllUserCoreCode;
import com.bk.cll.model.CllUserCoreCodeExample;
import com.bk.common.entity.GenericService;

public interface CllUserCoreCodeService extends GenericService<CllUserCoreCode, CllUserCoreCodeExample, String> {
    
    String getCoreCodeByApplicationId(String applicationId);
}
