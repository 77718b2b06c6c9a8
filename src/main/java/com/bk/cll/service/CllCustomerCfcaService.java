/*
 * CllCustomerCfca service adding selectLastestWithoutApp, which returns one record for a customer
 * id.
 */
package com.bk.cll.service;

import com.bk.cll.model.CllCustomerCfca;
import com.bk.cll.model.CllCustomerCfcaExample;
import com.bk.common.entity.GenericService;

public interface CllCustomerCfcaService extends GenericService<CllCustomerCfca, CllCustomerCfcaExample, String> {
    CllCustomerCfca selectLastestWithoutApp(String customerId);
    
}
