/*
 * Adds nothing to GenericMapper; fixes its types to CllBaseBankCard, its Example class and String.
 */
package com.bk.cll.mapper;

import com.bk.cll.model.CllBaseBankCard;
import com.bk.cll.model.CllBaseBankCardExample;
import com.bk.common.entity.GenericMapper;

public interface CllBaseBankCardMapper extends GenericMapper<CllBaseBankCard, CllBaseBankCardExample, String> {
}
