/*
 * Spring service bean for SMS template records that defines no queries of its own. All access goes
 * through the inherited GenericServiceImpl operations and the injected mapper.
 */
package com.bk.cll.service.impl;

import com.bk.cll.mapper.CllSmsTempletMapper;
import com.bk.cll.model.CllSmsTemplet;
import com.bk.cll.model.CllSmsTempletExample;
import com.bk.cll.service.CllSmsTempletService;
import com.bk.common.entity.GenericMapper;
import com.bk.common.entity.GenericServiceImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

 /**
 * 短信模板表Service服务层
 */

@Service("cllSmsTempletService")
public class CllSmsTempletServiceImpl extends GenericServiceImpl<CllSmsTemplet, CllSmsTempletExample, String> implements CllSmsTempletService {

    @SuppressWarnings("unused")
    private final static Logger LOGGER = LoggerFactory.getLogger(CllSmsTempletServiceImpl.class);

    @Autowired
    private CllSmsTempletMapper cllSmsTempletMapper;

    /**
     * Supplies the mapper that every inherited generic operation on template rows uses.
     */
    @Override
    protected GenericMapper<CllSmsTemplet, CllSmsTempletExample, String> getGenericMapper() {
        return cllSmsTempletMapper;
    }
}
