/*
 * Customer service adding mobile-based saving, ID-number lookup and verification update, paging,
 * and counts by source fields or ID number.
 */
package com.bk.cll.service;

import com.bk.cll.model.CllCustomer;
import com.bk.cll.model.CllCustomerExample;
import com.bk.common.entity.GeneralException;
import com.bk.common.entity.GenericService;
import com.bk.common.entity.Pagination;

import java.util.List;
import java.util.Map;

public interface CllCustomerService extends GenericService<CllCustomer, CllCustomerExample, String> {
    
    CllCustomer saveCustomerByMobileNotRepeat(String mobile, String fromA, String fromC);

    CllCustomer selectByIdno(String idno);

    /**
     * The only method here that declares GeneralException, so callers must be prepared for it.
     */
    CllCustomer updateIdentityVerificationByIdnoNotRepeat(CllCustomer customer) throws GeneralException;
    public void selectByPagination(Pagination<CllCustomer> pagination, CllCustomer cllCustomer);

    Integer countByFromA(String mobile);

    Integer countMigrantWorkerByIdno(String idno);

    /**
     * Both of these count methods take and return untyped maps, and the key names are set by the
     * implementation.
     */
    List<Map<String,Object>> countFromC(Map<String, Object> conditionMap);
    List<Map<String,Object>> countFromA(Map<String, Object> conditionMap);
}
