/*
 * Wraps base bank-card records in the generic service and adds one lookup that matches a card
 * number together with an ID number.
 */
package com.bk.cll.service.impl;

import com.bk.cll.mapper.CllBaseBankCardMapper;
import com.bk.cll.model.CllBaseBankCard;
import com.bk.cll.model.CllBaseBankCardExample;
import com.bk.cll.service.CllBaseBankCardService;
import com.bk.common.entity.GenericMapper;
import com.bk.common.entity.GenericServiceImpl;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("cllBaseBankCardService")
public class CllBaseBankCardServiceImpl extends GenericServiceImpl<CllBaseBankCard, CllBaseBankCardExample, String> implements CllBaseBankCardService {
    private static final Logger LOGGER = LoggerFactory.getLogger(CllBaseBankCardServiceImpl.class);
    
    @Autowired
    private CllBaseBankCardMapper cllBaseBankCardMapper;
    @Override
    protected GenericMapper<CllBaseBankCard, CllBaseBankCardExample, String> getGenericMapper() {
        return cllBaseBankCardMapper;
    }

    /**
     * Both conditions sit in one criteria and are joined with AND, so a card stored under a
     * different ID number is not returned.
     */
    @Override
    public CllBaseBankCard selectByCardNoAndIdno(String bankCard, String idno) {
        
        CllBaseBankCardExample example = new CllBaseBankCardExample();
        example.createCriteria().andBankCardNoEqualTo(bankCard).andIdnoEqualTo(idno);
        List<CllBaseBankCard> cards = this.cllBaseBankCardMapper.selectByExample(example);
        // Returns null when nothing matches; with several matches the first row wins, and because
        // no order is set, the database decides which row that is.
        if(cards.isEmpty()){
            return null;
        }else{
            return cards.get(0);
        }
    }
}
