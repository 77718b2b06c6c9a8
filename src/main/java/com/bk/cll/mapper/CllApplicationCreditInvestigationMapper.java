/*
 * Adds nothing to GenericMapper; fixes its types to CllApplicationCreditInvestigation, its Example
 * class and String.
 */
package com.bk.cll.mapper;

import com.bk.cll.model.CllApplicationCreditInvestigation;
import com.bk.cll.model.CllApplicationCreditInvestigationExample;
import com.bk.common.entity.GenericMapper;

public interface CllApplicationCreditInvestigationMapper extends GenericMapper<CllApplicationCreditInvestigation, CllApplicationCreditInvestigationExample, String> {
}
