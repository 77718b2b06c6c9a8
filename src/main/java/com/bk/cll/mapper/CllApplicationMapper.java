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

    List<Map<String, Object>> selectApplication(Map<String, Object> param);

    List<CllApplication> selectApplicationList(CllApplication cllApplication);

    Integer countApplicationList(CllApplication cllApplication);

    List<Map<String, Object>> countApplicationStatus(CllApplication cllApplication);

    BigDecimal countLoanAmount(Map<String, Object> param);


}
