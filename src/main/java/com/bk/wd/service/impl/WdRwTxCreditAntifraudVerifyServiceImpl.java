/*
 * Spring service for WdRwTxCreditAntifraudVerify records. Besides the inherited generic
 * operations, which reach the database through the mapper returned by getGenericMapper, it finds
 * the most recent record for a person under a given application.
 */
package com.bk.wd.service.impl;

import com.bk.common.entity.GenericMapper;
import com.bk.common.entity.GenericServiceImpl;
import com.bk.wd.mapper.WdRwTxCreditAntifraudVerifyMapper;
import com.bk.wd.model.WdRwTxCreditAntifraudVerify;
import com.bk.wd.model.WdRwTxCreditAntifraudVerifyExample;
import com.bk.wd.service.WdRwTxCreditAntifraudVerifyService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("wdRwTxCreditAntifraudVerifyService")
public class WdRwTxCreditAntifraudVerifyServiceImpl extends GenericServiceImpl<WdRwTxCreditAntifraudVerify, WdRwTxCreditAntifraudVerifyExample, String> implements WdRwTxCreditAntifraudVerifyService {

    @Autowired
    private WdRwTxCreditAntifraudVerifyMapper wdRwTxCreditAntifraudVerifyMapper;

    @Override
    protected GenericMapper<WdRwTxCreditAntifraudVerify, WdRwTxCreditAntifraudVerifyExample, String> getGenericMapper() {
        return wdRwTxCreditAntifraudVerifyMapper;
    }

    @Override
    public WdRwTxCreditAntifraudVerify selectLastestByPersonId(String personId, String applicationId) {
        WdRwTxCreditAntifraudVerifyExample example = new WdRwTxCreditAntifraudVerifyExample();
        // Both conditions sit in one criteria and are joined with AND, so the same person's
        // records under other applications are excluded.
        example.createCriteria().andPersonIdEqualTo(personId).andApplicationIdEqualTo(applicationId);
        example.setOrderByClause("create_date desc");
        List<WdRwTxCreditAntifraudVerify> list = wdRwTxCreditAntifraudVerifyMapper.selectByExample(example);
        // Returns null when nothing matches; when several rows share the newest create_date, the
        // database decides which one comes first.
        return list.isEmpty() ? null : list.get(0);
    }
}
