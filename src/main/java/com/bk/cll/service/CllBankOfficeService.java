/*
 * Bank office service on GenericService, with Integer rather than String as its third type
 * argument.
 */
package com.bk.cll.service;

import com.bk.cll.model.CllBankOffice;
import com.bk.cll.model.CllBankOfficeExample;
import com.bk.common.entity.GenericService;

public interface CllBankOfficeService extends GenericService<CllBankOffice, CllBankOfficeExample, Integer> {
    
}
