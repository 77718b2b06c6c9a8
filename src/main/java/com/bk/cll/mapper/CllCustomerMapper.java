package com.bk.cll.mapper;

import com.bk.cll.model.CllCustomer;
import com.bk.cll.model.CllCustomerExample;
import com.bk.common.entity.GenericMapper;

import java.util.List;
import java.util.Map;

/**
 * Adds grouped counts returned as row maps and a count looked up by idno.
 */
public interface CllCustomerMapper extends GenericMapper<CllCustomer, CllCustomerExample, String> {
    // keys: startDate, endDate (optional); rows {from_c, count}
    List<Map<String, Object>> countFromC(Map<String, Object> param);

    // keys: startDate, endDate (optional); rows {from_a, count}
    List<Map<String, Object>> countFromA(Map<String, Object> param);

    // counts cll_base_whitelist rows with this idno
    Integer countMigrantWorkerByIdno(String idno);
}
