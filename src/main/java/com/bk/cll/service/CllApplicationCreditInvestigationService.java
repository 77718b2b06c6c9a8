/*
 * Declares the credit investigation service as GenericService bound to its entity, its Example
 * type and String, adding no methods.
 */
package com.bk.cll.service;

import com.bk.cll.model.CllApplicationCreditInvestigation;
import com.bk.cll.model.CllApplicationCreditInvestigationExample;
import com.bk.common.entity.GenericService;

public interface CllApplicationCreditInvestigationService extends GenericService<CllApplicationCreditInvestigation, CllApplicationCreditInvestigationExample, String> {
    
}
