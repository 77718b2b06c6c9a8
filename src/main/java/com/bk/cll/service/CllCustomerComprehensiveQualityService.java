/*
 * Comprehensive quality service adding a lookup that returns a single record for an application
 * id.
 */
package com.bk.cll.service;

import com.bk.cll.model.CllCustomerComprehensiveQuality;
import com.bk.cll.model.CllCustomerComprehensiveQualityExample;
import com.bk.common.entity.GenericService;

public interface CllCustomerComprehensiveQualityService extends GenericService<CllCustomerComprehensiveQuality, CllCustomerComprehensiveQualityExample, String> {
    CllCustomerComprehensiveQuality selectByApplicationId(String applicationId);
}
