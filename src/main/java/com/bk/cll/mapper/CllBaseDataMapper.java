/*
 * Adds nothing to GenericMapper; fixes its types to CllBaseData, CllBaseDataExample and String.
 */
package com.bk.cll.mapper;

import com.bk.cll.model.CllBaseData;
import com.bk.cll.model.CllBaseDataExample;
import com.bk.common.entity.GenericMapper;

public interface CllBaseDataMapper extends GenericMapper<CllBaseData, CllBaseDataExample, String> {
}
