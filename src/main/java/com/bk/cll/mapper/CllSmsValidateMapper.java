/*
 * Adds nothing to GenericMapper; fixes its types to CllSmsValidate, CllSmsValidateExample and
 * String.
 */
package com.bk.cll.mapper;

import com.bk.cll.model.CllSmsValidate;
import com.bk.cll.model.CllSmsValidateExample;
import com.bk.common.entity.GenericMapper;

public interface CllSmsValidateMapper extends GenericMapper<CllSmsValidate, CllSmsValidateExample, String> {
}
