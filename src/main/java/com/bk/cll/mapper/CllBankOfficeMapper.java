/*
 * Adds nothing to GenericMapper; unlike the other mappers its third type argument is Integer.
 */
package com.bk.cll.mapper;

import com.bk.cll.model.CllBankOffice;
import com.bk.cll.model.CllBankOfficeExample;
import com.bk.common.entity.GenericMapper;

public interface CllBankOfficeMapper extends GenericMapper<CllBankOffice, CllBankOfficeExample, Integer> {
}
