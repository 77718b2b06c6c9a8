/*
 * CllCeFrom service adding a list lookup by company id and a single-record lookup by company id
 * plus phoneNo.
 */
package com.bk.cll.service;

import com.bk.cll.model.CllCeFrom;
import com.bk.cll.model.CllCeFromExample;
import com.bk.common.entity.GenericService;

import java.util.List;

public interface CllCeFromService extends GenericService<CllCeFrom, CllCeFromExample, String> {
    List<CllCeFrom> selectByCompanyId(String companyId);

    CllCeFrom selectByCompanyIdAndFromA(String companyId, String phoneNo);
}
