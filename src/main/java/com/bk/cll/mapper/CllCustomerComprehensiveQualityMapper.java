/*
 * Declares no methods; all access to CllCustomerComprehensiveQuality comes from GenericMapper,
 * typed with its Example class and String.
 */
package com.bk.cll.mapper;

import com.bk.cll.model.CllCustomerComprehensiveQuality;
import com.bk.cll.model.CllCustomerComprehensiveQualityExample;
import com.bk.common.entity.GenericMapper;

public interface CllCustomerComprehensiveQualityMapper extends GenericMapper<CllCustomerComprehensiveQuality, CllCustomerComprehensiveQualityExample, String> {

}
