/*
 * Adds nothing to GenericMapper; fixes its types to CllCustomerCfca, its Example class and String.
 */
package com.bk.cll.mapper;

import com.bk.cll.model.CllCustomerCfca;
import com.bk.cll.model.CllCustomerCfcaExample;
import com.bk.common.entity.GenericMapper;

public interface CllCustomerCfcaMapper extends GenericMapper<CllCustomerCfca, CllCustomerCfcaExample, String>{
}
