package com.bk.cll.mapper;

import com.bk.cll.model.CllApplication;
import com.bk.cll.model.CllApplicationExample;
import com.bk.common.entity.GenericMapper;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Adds custom queries beside the generic ones. Filters come in as a map or as a CllApplication,
 * and the loan amount total comes back as BigDecimal.
 */
public interface CllApplicationMapper extends GenericMapper<CllApplication, CllApplicationExample, String> {

    // keys: customerId, companyId, status (each optional); rows also carry customer_name, customer_mobile
    List<Map<String, Object>> selectApplication(Map<String, Object> param);

    // filters on customerId, companyId, status, code, contractCode when set; one page when pagination is set
    List<CllApplication> selectApplicationList(CllApplication cllApplication);

    Integer countApplicationList(CllApplication cllApplication);

    // rows {status, count}; null counts every application
    List<Map<String, Object>> countApplicationStatus(CllApplication cllApplication);

    // keys: companyId, startDate, endDate (create_date between them)
    BigDecimal countLoanAmount(Map<String, Object> param);


}
