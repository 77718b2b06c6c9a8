package com.bk.cll;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.bk.ContextTest;
import com.bk.cll.model.CllApplication;
import com.bk.cll.service.CllApplicationService;
import com.bk.common.utils.DateUtils;

import java.util.Date;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class ApplicationServiceTest extends ContextTest {

    @Autowired
    private CllApplicationService applicationService;

    private CllApplication insert(String id, String customerId, String code, String contractCode, long createdAt) {
        CllApplication application = new CllApplication();
        application.setId(id);
        application.setCustomerId(customerId);
        application.setCode(code);
        application.setContractCode(contractCode);
        application.setCreateDate(new Date(createdAt));
        applicationService.insertSelective(application);
        return application;
    }

    @Test
    void looksUpTheCustomersApplicationsNewestFirst() {
        insert("app-look-1", "cust-look", null, "LOOK-C1", 1_000_000L);
        insert("app-look-2", "cust-look", null, null, 2_000_000L);
        assertEquals("app-look-2", applicationService.selectLastestApplicationByCustomerId("cust-look").getId());
        assertEquals("app-look-1", applicationService.selectApplicationByCustomerId("cust-look").get(1).getId());
        assertEquals("app-look-1", applicationService.selectByContractCode("LOOK-C1").getId());
        assertNull(applicationService.selectLastestApplicationByCustomerId("cust-none"));
        assertNull(applicationService.selectByContractCode("LOOK-NONE"));
    }

    @Test
    void numbersApplicationsPerDayAndContractsPerYear() {
        String today = DateUtils.formatDate(new Date(), "yyyyMMdd");
        assertEquals("NUM" + today + "0001", applicationService.getApplyCode("NUM"));
        insert("app-num-1", "cust-num", "NUM" + today + "0009", null, 1L);
        insert("app-num-2", "cust-num", "NUM" + "20000101" + "0042", null, 1L);
        assertEquals("NUM" + today + "0010", applicationService.getApplyCode("NUM"));

        String year = today.substring(0, 4);
        assertEquals("CT" + year + "0001", applicationService.getContractCode("CT"));
        insert("app-num-3", "cust-num", null, "CT" + year + "0041", 1L);
        assertEquals("CT" + year + "0042", applicationService.getContractCode("CT"));
    }
}
