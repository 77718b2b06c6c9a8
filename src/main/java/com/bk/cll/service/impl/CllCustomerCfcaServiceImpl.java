/*
 * Spring service bean for customer CFCA records. It adds one lookup to the inherited CRUD, finding
 * the newest record for a customer that is not yet tied to any application. That record is chosen
 * by sorting on two date columns and taking the first row.
 */
package com.bk.cll.service.impl;

import com.bk.cll.mapper.CllCustomerCfcaMapper;
import com.bk.cll.model.CllCustomerCfca;
import com.bk.cll.model.CllCustomerCfcaExample;
import com.bk.cll.service.CllCustomerCfcaService;
import com.bk.common.entity.GenericMapper;
import com.bk.common.entity.GenericServiceImpl;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

 /**
 * 客户CFCA表Service服务层
 */

@Service("cllCustomerCfcaService")
public class CllCustomerCfcaServiceImpl extends GenericServiceImpl<CllCustomerCfca, CllCustomerCfcaExample, String> implements CllCustomerCfcaService {

    @SuppressWarnings("unused")
    private final static Logger LOGGER = LoggerFactory.getLogger(CllCustomerCfcaServiceImpl.class);

    @Autowired
    private CllCustomerCfcaMapper cllCustomerCfcaMapper;

    /**
     * Mapper used both by the inherited generic methods and by the lookup below.
     */
    @Override
    protected GenericMapper<CllCustomerCfca, CllCustomerCfcaExample, String> getGenericMapper() {
        return cllCustomerCfcaMapper;
    }

    /**
     * A row counts only if applicationId is null. The result is the first row after sorting, or
     * null when the customer has no such row.
     */
    @Override
    public CllCustomerCfca selectLastestWithoutApp(String customerId) {
        CllCustomerCfcaExample cllCustomerCfcaExample = new CllCustomerCfcaExample();
        cllCustomerCfcaExample.createCriteria().andCustomerIdEqualTo(customerId).andApplicationIdIsNull();
        // The order clause is raw SQL naming table columns, so renaming a column means editing
        // this string. Sorting is by license date, newest first, with contract date breaking ties.
        // For example, two rows that share a license date are split by the later contract date.
        cllCustomerCfcaExample.setOrderByClause(" cfca_license_date desc, cfca_contract_date desc ");
        List<CllCustomerCfca> list = cllCustomerCfcaMapper.selectByExample(cllCustomerCfcaExample);
        if (list.isEmpty()) {
            return null;
        }
        return list.get(0);
    }

}
