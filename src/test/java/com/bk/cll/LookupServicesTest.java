/*
 * Integration tests for the small lookup services. They cover the core code of the officer who
 * passed an application's credit-report task, newest-first application tasks and uploads, bank
 * cards matched on number plus ID number, a company's channel records without deleted ones, the
 * newest certificate not yet bound to an application, lookups that return an empty object instead
 * of null, and relatives ordered by type. Each test inserts its rows through insertSelective under
 * ids that no other test uses, because the in-memory database keeps rows for the whole run.
 */
package com.bk.cll;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.bk.ContextTest;
import com.bk.cll.model.CllApplicationTask;
import com.bk.cll.model.CllBaseBankCard;
import com.bk.cll.model.CllCeFrom;
import com.bk.cll.model.CllCustomerCfca;
import com.bk.cll.model.CllCustomerComprehensiveQuality;
import com.bk.cll.model.CllCustomerRelationship;
import com.bk.cll.model.CllFiles;
import com.bk.cll.model.CllUserCoreCode;
import com.bk.cll.service.CllApplicationTaskService;
import com.bk.cll.service.CllBaseBankCardService;
import com.bk.cll.service.CllCeFromService;
import com.bk.cll.service.CllCustomerCfcaService;
import com.bk.cll.service.CllCustomerComprehensiveQualityService;
import com.bk.cll.service.CllCustomerRelationshipService;
import com.bk.cll.service.CllFilesService;
import com.bk.cll.service.CllUserCoreCodeService;
import com.bk.wd.model.WdTask;
import com.bk.wd.model.WdTaskDoner;
import com.bk.wd.service.WdTaskDonerService;
import com.bk.wd.service.WdTaskService;

import java.util.Date;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class LookupServicesTest extends ContextTest {

    @Autowired
    private CllUserCoreCodeService coreCodeService;
    @Autowired
    private WdTaskService taskService;
    @Autowired
    private WdTaskDonerService donerService;
    @Autowired
    private CllApplicationTaskService applicationTaskService;
    @Autowired
    private CllBaseBankCardService bankCardService;
    @Autowired
    private CllCeFromService ceFromService;
    @Autowired
    private CllCustomerCfcaService cfcaService;
    @Autowired
    private CllCustomerComprehensiveQualityService qualityService;
    @Autowired
    private CllCustomerRelationshipService relationshipService;
    @Autowired
    private CllFilesService filesService;

    @Test
    void coreCodeOfTheOfficerWhoPassedTheCreditReport() {
        // With no task for the application, the service falls back to 366113.
        assertEquals("366113", coreCodeService.getCoreCodeByApplicationId("app-core"));
        WdTask task = new WdTask();
        task.setId("task-core");
        task.setRelationid("app-core");
        // A 征信查询 task for the application whose doner replied Pass names the officer, but with no
        // code stored for that officer the fallback still holds.
        task.setSubcategory("征信查询");
        taskService.insertSelective(task);
        WdTaskDoner doner = new WdTaskDoner();
        doner.setId("doner-core");
        doner.setTaskId("task-core");
        doner.setDonerId("officer-core");
        doner.setReply("Pass");
        donerService.insertSelective(doner);
        assertEquals("366113", coreCodeService.getCoreCodeByApplicationId("app-core"));
        // Once the officer has a core code, that code is returned.
        CllUserCoreCode code = new CllUserCoreCode();
        code.setId("code-core");
        code.setUserId("officer-core");
        code.setCoreCode("420001");
        coreCodeService.insertSelective(code);
        assertEquals("420001", coreCodeService.getCoreCodeByApplicationId("app-core"));
    }

    @Test
    void applicationTasksNewestFirst() {
        // No task at all gives null.
        assertNull(applicationTaskService.selectLastTask("app-tasks"));
        for (int i = 1; i <= 2; i++) {
            CllApplicationTask task = new CllApplicationTask();
            task.setId("app-task-" + i);
            task.setApplicationId("app-tasks");
            // Creation times of 1,000 ms and 2,000 ms put app-task-2 first; selectByApplication
            // lists the same rows newest first as well.
            task.setCreateDate(new Date(i * 1000L));
            applicationTaskService.insertSelective(task);
        }
        assertEquals("app-task-2", applicationTaskService.selectLastTask("app-tasks").getId());
        assertEquals("app-task-1", applicationTaskService.selectByApplication("app-tasks").get(1).getId());
    }

    @Test
    void bankCardNeedsCardNumberAndIdno() {
        CllBaseBankCard card = new CllBaseBankCard();
        card.setId("card-1");
        card.setBankCardNo("6228480000000009");
        card.setIdno("340000199001010011");
        // The card is stored under both its card number and its ID number.
        bankCardService.insertSelective(card);
        assertEquals("card-1", bankCardService.selectByCardNoAndIdno("6228480000000009", "340000199001010011").getId());
        // The same card under a different ID number matches nothing, so both values are needed.
        assertNull(bankCardService.selectByCardNoAndIdno("6228480000000009", "340000199001010029"));
    }

    @Test
    void channelManagersOfACompanyLeaveOutDeletedOnes() {
        for (int i = 1; i <= 2; i++) {
            CllCeFrom from = new CllCeFrom();
            from.setId("ce-" + i);
            from.setCompanyId("company-ce");
            from.setFromA("1380000000" + i);
            // ce-2 is marked deleted, so it is left out of the company list and its fromA lookup
            // returns null.
            from.setDelFlag(i == 2);
            ceFromService.insertSelective(from);
        }
        assertEquals(1, ceFromService.selectByCompanyId("company-ce").size());
        assertEquals("ce-1", ceFromService.selectByCompanyIdAndFromA("company-ce", "13800000001").getId());
        assertNull(ceFromService.selectByCompanyIdAndFromA("company-ce", "13800000002"));
    }

    @Test
    void newestCertificateNotYetTiedToAnApplication() {
        for (int i = 1; i <= 3; i++) {
            CllCustomerCfca cfca = new CllCustomerCfca();
            cfca.setId("cfca-" + i);
            cfca.setCustomerId("cust-cfca");
            // Only cfca-3 is bound to an application, so of the two unbound rows the later-dated
            // cfca-2 is chosen, even though cfca-3 has the latest date.
            cfca.setApplicationId(i == 3 ? "app-cfca" : null);
            cfca.setCfcaLicenseDate(new Date(i * 1000L));
            cfcaService.insertSelective(cfca);
        }
        assertEquals("cfca-2", cfcaService.selectLastestWithoutApp("cust-cfca").getId());
        // A customer with no certificate gives null.
        assertNull(cfcaService.selectLastestWithoutApp("cust-none"));
    }

    @Test
    void qualityAssessmentAndLastUploadAreNeverNull() {
        // Unlike the lookups above, no match yields an empty object whose id is null, not null
        // itself.
        assertNull(qualityService.selectByApplicationId("app-quality").getId());
        CllCustomerComprehensiveQuality quality = new CllCustomerComprehensiveQuality();
        quality.setId("quality-1");
        quality.setApplicationId("app-quality");
        qualityService.insertSelective(quality);
        assertEquals("quality-1", qualityService.selectByApplicationId("app-quality").getId());

        // The file lookup behaves the same way, and once rows exist it returns the later of two
        // uploads, file-2.
        assertNull(filesService.selectLastUploadByType("contract-type").getId());
        for (int i = 1; i <= 2; i++) {
            CllFiles file = new CllFiles();
            file.setId("file-" + i);
            file.setType("contract-type");
            file.setCreateDate(new Date(i * 1000L));
            filesService.insertSelective(file);
        }
        assertEquals("file-2", filesService.selectLastUploadByType("contract-type").getId());
    }

    @Test
    void relativesByTypeThenDeleted() {
        // Type 2 is inserted before type 1, yet type 1 comes first, so results are ordered by type
        // rather than by insertion.
        for (String type : new String[] { "2", "1" }) {
            CllCustomerRelationship relative = new CllCustomerRelationship();
            relative.setId("relative-" + type);
            relative.setCustomerId("cust-relatives");
            relative.setType(type);
            relationshipService.insertSelective(relative);
        }
        assertEquals("relative-1", relationshipService.selectByCustomerId("cust-relatives").get(0).getId());
        // Deletion removes every relative of the customer.
        relationshipService.deleteByCustomerId("cust-relatives");
        assertEquals(0, relationshipService.selectByCustomerId("cust-relatives").size());
        // An unknown customer gives an empty list, not null.
        assertNotNull(relationshipService.selectByCustomerId("cust-none"));
    }
}
