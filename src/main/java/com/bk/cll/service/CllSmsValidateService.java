/*
 * SMS validation service adding counts by mobile and date range, lookups by mobile, a code check
 * and sending.
 */
package com.bk.cll.service;

import com.bk.cll.model.CllSmsValidate;
import com.bk.cll.model.CllSmsValidateExample;
import com.bk.common.entity.GenericService;
import com.bk.common.entity.JsonResult;

import java.util.Date;
import java.util.List;

import org.springframework.web.bind.annotation.RequestParam;

public interface CllSmsValidateService extends GenericService<CllSmsValidate, CllSmsValidateExample, String> {
    
    Integer countByMobileAndDate(String mobile, Date startDate, Date endDate);

    List<CllSmsValidate> selectByMobile(String mobile);

    boolean checkAndDelOldValidate(String mobile, String validCode);

    CllSmsValidate getLastestValidate(String mobile);

    public JsonResult sendSmsCode(String mobile, @RequestParam(defaultValue = "1", required = false) String companyId, String msgText);

}
