/*
 * Tests the third-party data query run for a loan application, with provider URLs on the local
 * server at port 18765 or on port 1, where no connection is expected. Each test inserts a
 * customer, calls getThirdPartDate with three provider URLs built from one base, and reads back
 * what the provider and score services stored for that person and application. The returned text
 * is empty when every step succeeds. Otherwise it is the name, mobile and id number joined by
 * underscores, followed by each failed step ending in a semicolon and a space.
 */
package com.bk.cll;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.bk.ContextTest;
import com.bk.cll.model.CllApplication;
import com.bk.cll.model.CllCustomer;
import com.bk.cll.service.CllApplicationService;
import com.bk.cll.service.CllCustomerService;
import com.bk.wd.model.WdRwBkScore;
import com.bk.wd.model.WdRwEmaySinowayCreditExample;
import com.bk.wd.model.WdRwTdBodyguard;
import com.bk.wd.model.WdRwTxCreditAntifraudVerify;
import com.bk.wd.service.WdRwBkScoreService;
import com.bk.wd.service.WdRwEmaySinowayCreditService;
import com.bk.wd.service.WdRwTdBodyguardService;
import com.bk.wd.service.WdRwTxCreditAntifraudVerifyService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class ThirdPartyQueryTest extends ContextTest {
    private static final String LIVE = "http://127.0.0.1:18765/";
    private static final String DEAD = "http://127.0.0.1:1/";

    @Autowired
    private CllApplicationService applicationService;
    @Autowired
    private CllCustomerService customerService;
    @Autowired
    private WdRwEmaySinowayCreditService emayService;
    @Autowired
    private WdRwTxCreditAntifraudVerifyService txService;
    @Autowired
    private WdRwTdBodyguardService tdService;
    @Autowired
    private WdRwBkScoreService scoreService;

    /**
     * The wd person id given here is the person id under which the provider and score records are
     * looked up afterwards.
     */
    private CllCustomer customer(String id, String idno, String mobile, String personId) {
        CllCustomer c = new CllCustomer();
        c.setId(id);
        c.setName("张三");
        c.setIdno(idno);
        c.setMobile(mobile);
        c.setMarriage("已婚");
        c.setEducation("本科");
        c.setPresentArea("广东省 深圳市 南山区");
        c.setPresentAddress("科技园一路1号");
        c.setProfession("一般员工");
        c.setUnitAttribute("国有企业、上市公司");
        c.setWorkType("金融电信电力");
        c.setAnnualIncome("60000-120000");
        c.setWdCustomerId("wdc-" + id);
        c.setWdPersonId(personId);
        customerService.insertSelective(c);
        return c;
    }

    /**
     * The application is never stored; its id, app- plus the customer id, is what ties the
     * provider records to it.
     */
    private String query(CllCustomer c, String base) {
        CllApplication application = new CllApplication();
        application.setId("app-" + c.getId());
        return applicationService.getThirdPartDate(application, c, "u1", "1", base + "emay", base + "tx", base + "tongdun");
    }

    @Test
    void storesEveryProviderRecordAndBothScoresForACleanPerson() {
        CllCustomer c = customer("tpq-clean", "110101199001011237", "13900000001", "wdp-tpq-clean");
        assertEquals("", query(c, LIVE));

        // The credit record is found by scanning all stored ones for this application id.
        assertEquals("0", emayService.selectByExample(new WdRwEmaySinowayCreditExample()).stream()
                .filter(e -> e.getApplicationId().equals("app-tpq-clean")).findFirst().get().getCode());
        WdRwTxCreditAntifraudVerify tx = txService.selectLastestByPersonId("wdp-tpq-clean", "app-tpq-clean");
        assertEquals(5, tx.getRiskScore());
        assertEquals("[]", tx.getResult());
        WdRwTdBodyguard td = tdService.selectLastestByPersonId("wdp-tpq-clean", "app-tpq-clean");
        assertEquals("10", td.getScore());
        assertEquals("ACCEPT", td.getDecision());
        WdRwBkScore score = scoreService.selectLastestByPersonId("wdp-tpq-clean", "app-tpq-clean");
        assertNotNull(score.getScoreA());
        assertNotNull(score.getScoreB());
    }

    @Test
    void keepsOnlyTheTencentRiskCodesItKnows() {
        // For this identity the stored tx result keeps two risk descriptions, in this order, with
        // risk score 90.
        CllCustomer c = customer("tpq-risky", "110101197803033456", "13900000003", "wdp-tpq-risky");
        assertEquals("", query(c, LIVE));
        WdRwTxCreditAntifraudVerify tx = txService.selectLastestByPersonId("wdp-tpq-risky", "app-tpq-risky");
        assertEquals(90, tx.getRiskScore());
        assertEquals("[\"信贷中介，与信贷中介有关联的\",\"多头借贷，短期内在多家机构申请借款的\"]", tx.getResult());
    }

    @Test
    void reportsTheRefusingCourtCrawlerAndStillQueriesTheProviders() {
        CllCustomer c = customer("tpq-court", "110101199505055671", "17600000201", "");
        // For this customer, whose person id is empty, only the crawl step fails. A td record is
        // still stored under the empty person id.
        assertEquals("张三_17600000201_110101199505055671 爬网服务失败; ", query(c, LIVE));
        assertNotNull(tdService.selectLastestByPersonId("", "app-tpq-court"));
    }

    @Test
    void reportsUnreachableProvidersAndStillScores() {
        CllCustomer c = customer("tpq-dead", "110101199606066782", "17600000202", "wdp-tpq-dead");
        // On the dead base all three provider steps are reported, in this order, while score B is
        // still stored.
        assertEquals("张三_17600000202_110101199606066782 多头借贷失败; 腾讯反欺诈失败; 同盾信贷保镖失败; ", query(c, DEAD));
        assertNotNull(scoreService.selectLastestByPersonId("wdp-tpq-dead", "app-tpq-dead").getScoreB());
    }
}
