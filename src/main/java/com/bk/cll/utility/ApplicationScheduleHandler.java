/*
 * Runs a daily job at 01:00, per the cron expression, that expires stale applications. Each
 * application in the signing status whose update date lies more than 15 days back gets status
 * 2048, and its customer's step and apply status are set back to 1.
 */
package com.bk.cll.utility;

import com.bk.cll.Constant;
import com.bk.cll.model.CllApplication;
import com.bk.cll.model.CllApplicationExample;
import com.bk.cll.model.CllCustomer;
import com.bk.cll.service.CllApplicationService;
import com.bk.cll.service.CllCustomerService;
import com.bk.common.utils.DateUtils;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;

/*
 * 定时任务
 * */
@Service
public class ApplicationScheduleHandler {
    @Autowired
    private CllApplicationService cllApplicationService;
    @Autowired
    private CllCustomerService cllCustomerService;

    /**
     * Moves applications waiting for signing to status 2048 once the distance since their last
     * update exceeds 15, and resets the customer's step and apply status.
     */
    @Scheduled(cron = "0 0 1 * * ?")
    public void applicationStatusExpired() {
        CllApplicationExample example = new CllApplicationExample();
        example.createCriteria().andStatusEqualTo(Constant.ProcessNode.Code.Signing);
        List<CllApplication> list = cllApplicationService.selectByExample(example);
        // One timestamp serves as "now" for every application checked in this run.
        Date now = new Date();
        list.forEach(l -> {
            // 超过15天未更新的申请置为过期
            if (DateUtils.getDistanceOfTwoDate(l.getUpdateDate(), now) > 15) {
                l.setStatus(2048);
                cllApplicationService.updateByPrimaryKeySelective(l);
                // A fresh object carrying only the id and two status fields, so the selective
                // update leaves the customer's other columns as they are.
                CllCustomer customer = new CllCustomer();
                customer.setId(l.getCustomerId());
                customer.setStepStatus(1);
                customer.setApplyStatus("1");
                cllCustomerService.updateByPrimaryKeySelective(customer);
            }

        });
    }
}
