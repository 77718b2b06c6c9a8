/*
 * Integration tests for CllApplicationService on the shared in-memory database. They cover
 * newest-first lookups by customer and contract code, the numbering of daily application codes and
 * yearly contract codes, and the customer details an application derives from its stored customer
 * JSON. The insert helper saves a minimal application with a chosen id, customer, codes and
 * creation time, so each test fixes its own ordering.
 */
package com.bk.cll;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.bk.ContextTest;
import com.bk.cll.model.CllApplication;
import com.bk.cll.service.CllApplicationService;
import com.bk.common.utils.DateUtils;
import com.bk.sys.model.SysUser;
import com.bk.sys.service.SysUserService;

import java.util.Date;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class ApplicationServiceTest extends ContextTest {

    @Autowired
    private CllApplicationService applicationService;

    @Autowired
    private SysUserService userService;

    /**
     * Ids and customer ids are unique to each test because nothing is rolled back and the database
     * lives for the whole run.
     */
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
        // Creation times of 1,000,000 ms and 2,000,000 ms after the epoch make app-look-2 newer,
        // so it leads the newest-first list and app-look-1 sits at index 1.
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
        // With no NUM code for today yet, the sequence starts at 0001.
        assertEquals("NUM" + today + "0001", applicationService.getApplyCode("NUM"));
        insert("app-num-1", "cust-num", "NUM" + today + "0009", null, 1L);
        // This code carries another date and must not affect today's sequence: after today's 0009
        // the next code is 0010, not 0043.
        insert("app-num-2", "cust-num", "NUM" + "20000101" + "0042", null, 1L);
        assertEquals("NUM" + today + "0010", applicationService.getApplyCode("NUM"));

        String year = today.substring(0, 4);
        // Contract codes are numbered per year; with none yet the first is 0001, and after 0041
        // comes 0042.
        assertEquals("CT" + year + "0001", applicationService.getContractCode("CT"));
        insert("app-num-3", "cust-num", null, "CT" + year + "0041", 1L);
        assertEquals("CT" + year + "0042", applicationService.getContractCode("CT"));
    }

    @Test
    void showsTheCustomerParsedFromCustomerData() {
        // The manager row lets the fromC id in the customer JSON be shown as the manager's name.
        SysUser manager = new SysUser();
        manager.setId("mgr-view");
        manager.setName("王经理");
        userService.insertSelective(manager);
        CllApplication application = insert("app-view", "cust-view", null, null, 1L);
        application.setCustomerData("{\"cllCustomer\":{\"name\":\"赵六\",\"fromC\":\"mgr-view\",\"bankCard\":\"6228480000001234\"},"
                + "\"cllCustomerRelationshipList\":[{\"customerId\":\"cust-view\",\"type\":\"1\"}]}");
        // An update 90 minutes ago is reported as elapsed hours and minutes.
        application.setUpdateDate(new Date(System.currentTimeMillis() - 90 * 60 * 1000));
        applicationService.updateByPrimaryKeySelective(application);

        CllApplication stored = applicationService.selectByPrimaryKey("app-view");
        assertEquals("王经理", stored.getCllCustomer().getFromC());
        assertEquals("赵六", stored.getCustomerName());
        // The card number is masked down to its first four and last four digits.
        assertEquals("6228****1234", stored.getBankCard());
        assertEquals("1", stored.getCllCustomerRelationshipList().get(0).getType());
        assertEquals("1小时30分钟", stored.getUpdateTime());

        // On a fresh application the customer name is an empty string, while the relationship list
        // and the update time are null.
        CllApplication empty = new CllApplication();
        assertEquals("", empty.getCustomerName());
        assertNull(empty.getCllCustomerRelationshipList());
        assertNull(empty.getUpdateTime());
        empty.setCustomerData("{\"cllCustomer\":{\"name\":\"孙七\",\"fromC\":\"unknown\"}}");
        // A fromC that matches no user is returned unchanged, and a missing bank card reads as an
        // empty string.
        assertEquals("unknown", empty.getCllCustomer().getFromC());
        assertEquals("", empty.getBankCard());
    }
}
