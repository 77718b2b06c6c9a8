/*
 * Bank card service adding one lookup that matches a card number together with an ID number.
 */
package com.bk.cll.service;

import com.bk.cll.model.CllBaseBankCard;
import com.bk.cll.model.CllBaseBankCardExample;
import com.bk.common.entity.GenericService;

public interface CllBaseBankCardService extends GenericService<CllBaseBankCard, CllBaseBankCardExample, String> {
    CllBaseBankCard selectByCardNoAndIdno(String bankCard, String idno);
}
