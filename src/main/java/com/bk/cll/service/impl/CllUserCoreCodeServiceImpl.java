/*
 * Looks up the risk-control code for an application's applicant. It finds the doner of the
 * application's credit-report task whose reply is Pass, then reads that user's stored core code.
 * When either step finds nothing, it falls back to the fixed default 366113.
 */
package com.bk.cll.service.impl;

import com.bk.cll.Constant;
import com.bk.cll.mapper.CllUserCoreCodeMapper;
import com.bk.cll.model.CllUserCoreCode;
import com.bk.cll.model.CllUserCoreCodeExample;
import com.bk.cll.service.CllUserCoreCodeService;
import com.bk.common.entity.GenericMapper;
import com.bk.common.entity.GenericServiceImpl;
import com.bk.wd.model.WdTaskDoner;
import com.bk.wd.service.WdTaskService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("cllUserCoreCodeService")
public class CllUserCoreCodeServiceImpl extends GenericServiceImpl<CllUserCoreCode, CllUserCoreCodeExample, String> implements
        CllUserCoreCodeService {
    private final static Logger LOGGER = LoggerFactory.getLogger(CllUserCoreCodeServiceImpl.class);
    @Autowired
    private CllUserCoreCodeMapper cllUserCoreCodeMapper;
    @Autowired
    WdTaskService taskService;

    @Override
    protected GenericMapper<CllUserCoreCode, CllUserCoreCodeExample, String> getGenericMapper() {
        return cllUserCoreCodeMapper;
    }

    @Override
    public String getCoreCodeByApplicationId(String applicationId) {
        //根据applicationId 获取征信查询任务，如果存在且通过，则获取该userId的风控码，否则返回默认风控码
        WdTaskDoner doner = taskService.getDonerByRelationIdAndReply(applicationId, Constant.Reply.Pass, Constant.ApplicationTaskSubcategory.GetCreditReport);
        // No credit-report task with a Pass reply for this application means the default code is
        // returned.
        if (null == doner) {
            return "366113";
        }

        CllUserCoreCodeExample example = new CllUserCoreCodeExample();
        example.createCriteria().andUserIdEqualTo(doner.getDonerId());
        // No ordering is set, so if a user has several code rows, which one get(0) returns is up
        // to the database.
        List<CllUserCoreCode> codes = cllUserCoreCodeMapper.selectByExample(example);
        if (codes.isEmpty()) {
            return "366113";
        }
        return codes.get(0).getCoreCode();
    }
}
