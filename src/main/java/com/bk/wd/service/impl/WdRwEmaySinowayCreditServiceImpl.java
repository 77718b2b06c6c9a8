/*
 * Spring service bean for WdRwEmaySinowayCredit records with no queries of its own. The generic
 * operations inherited from GenericServiceImpl get their mapper from getGenericMapper, which
 * returns the mapper Spring injects into the field below.
 */
package com.bk.wd.service.impl;

import com.bk.common.entity.GenericMapper;
import com.bk.common.entity.GenericServiceImpl;
import com.bk.wd.mapper.WdRwEmaySinowayCreditMapper;
import com.bk.wd.model.WdRwEmaySinowayCredit;
import com.bk.wd.model.WdRwEmaySinowayCreditExample;
import com.bk.wd.service.WdRwEmaySinowayCreditService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("wdRwEmaySinowayCreditService")
public class WdRwEmaySinowayCreditServiceImpl extends GenericServiceImpl<WdRwEmaySinowayCredit, WdRwEmaySinowayCreditExample, String> implements WdRwEmaySinowayCreditService {

    /**
     * With field injection this stays null until Spring has wired the bean.
     */
    @Autowired
    private WdRwEmaySinowayCreditMapper wdRwEmaySinowayCreditMapper;

    @Override
    protected GenericMapper<WdRwEmaySinowayCredit, WdRwEmaySinowayCreditExample, String> getGenericMapper() {
        return wdRwEmaySinowayCreditMapper;
    }
}
