/*
 * Tests the admission rule and the A and B score handlers on customers and provider records that
 * the tests insert themselves. customer builds a full profile or one set to "-". risk stores the
 * td, tx and zm records under a person id and app- plus that id, which is how the handlers find
 * them. Scores are compared as BigDecimal, whose equals also compares scale, so results must carry
 * two decimals.
 */
package com.bk.cll.utility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bk.ContextTest;
import com.bk.cll.model.CllCustomer;
import com.bk.cll.service.CllCustomerService;
import com.bk.wd.model.WdRwBkScore;
import com.bk.wd.model.WdRwTdBodyguard;
import com.bk.wd.model.WdRwTxCreditAntifraudVerify;
import com.bk.wd.model.WdRwZmScore;
import com.bk.wd.service.WdRwBkScoreService;
import com.bk.wd.service.WdRwTdBodyguardService;
import com.bk.wd.service.WdRwTxCreditAntifraudVerifyService;
import com.bk.wd.service.WdRwZmScoreService;

import java.math.BigDecimal;
import java.util.Date;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The admission rule and scores A and B, on stored provider records and a full customer profile.
 */
class RiskRulesTest extends ContextTest {

    /**
     * A tx result holding only the payment-anomaly code. With risk score 95 it does not block
     * admission, but combined with another code at score 81 it does.
     */
    private static final String PAYMENT = "[\"支付行为异常，包括支付频次、额度、场景等方面有过异常的\"]";

    @Autowired
    private CllCustomerService customerService;
    @Autowired
    private WdRwTdBodyguardService tdService;
    @Autowired
    private WdRwTxCreditAntifraudVerifyService txService;
    @Autowired
    private WdRwZmScoreService zmService;
    @Autowired
    private WdRwBkScoreService bkScoreService;
    @Autowired
    private AccessRuleHandler accessRuleHandler;
    @Autowired
    private BkScoreAHandler scoreAHandler;
    @Autowired
    private BkScoreBHandler scoreBHandler;

    /** A married 36-year-old man of Shenzhen, or a profile that scores almost nothing. */
    private String customer(String person, String idno, boolean full) {
        // Unset fields such as mobile and name stay null; working life is set only for the full
        // profile.
        CllCustomer customer = new CllCustomer();
        customer.setId("cust-" + person);
        customer.setWdPersonId(person);
        customer.setIdno(idno);
        customer.setMarriage(full ? "已婚" : "-");
        customer.setEducation(full ? "本科" : "-");
        customer.setPresentArea(full ? "广东省 深圳市 南山区" : "-");
        customer.setProfession(full ? "一般员工" : "-");
        customer.setUnitAttribute(full ? "国有企业、上市公司" : "-");
        customer.setWorkType(full ? "金融电信电力" : "-");
        customer.setAnnualIncome(full ? "60000-120000" : "-");
        customer.setUnitWorkingLife(full ? new BigDecimal(3) : null);
        customerService.insertSelective(customer);
        return customer.getId();
    }

    /**
     * Each id is a prefix plus the person, so each person can take only one call. Null arguments
     * store records with those fields unset.
     */
    private void risk(String person, String tdScore, String decision, Integer txScore, String txResult, String zmScore) {
        WdRwTdBodyguard td = new WdRwTdBodyguard();
        td.setId("td-" + person);
        td.setPersonId(person);
        td.setApplicationId("app-" + person);
        td.setScore(tdScore);
        td.setDecision(decision);
        td.setCreateDate(new Date());
        tdService.insertSelective(td);
        WdRwTxCreditAntifraudVerify tx = new WdRwTxCreditAntifraudVerify();
        tx.setId("tx-" + person);
        tx.setPersonId(person);
        tx.setApplicationId("app-" + person);
        tx.setRiskScore(txScore);
        tx.setResult(txResult);
        tx.setCreateDate(new Date());
        txService.insertSelective(tx);
        WdRwZmScore zm = new WdRwZmScore();
        zm.setId("zm-" + person);
        zm.setPersonId(person);
        zm.setApplicationId("app-" + person);
        zm.setZmScore(zmScore);
        zmService.insertSelective(zm);
    }

    @Test
    void scoresAAndBAreSavedInOneRecord() {
        String customerId = customer("p-score", "440300199001010011", true);
        risk("p-score", "20", "ACCEPT", 30, "[]", "700");
        // A: info 42.80 * 9 + 700 / 10 + 100 - (20 + 30); B: (41.50 - 6) * 9 + 70 + 100 - 50
        assertEquals(new BigDecimal("505.20"), scoreAHandler.calculateScore(customerId, "app-p-score"));
        assertEquals(new BigDecimal("439.50"), scoreBHandler.calculateScore(customerId, "app-p-score"));
        // Both calls write one bk score record for the person and application, holding each total
        // beside its info part.
        WdRwBkScore score = bkScoreService.selectLastestByPersonId("p-score", "app-p-score");
        assertEquals(new BigDecimal("505.20"), score.getScoreA());
        assertEquals(new BigDecimal("42.80"), score.getInfoScoreA());
        assertEquals(new BigDecimal("439.50"), score.getScoreB());
        assertEquals(new BigDecimal("41.50"), score.getInfoScoreB());
        // An unknown customer yields null instead of a score.
        assertNull(scoreAHandler.calculateScore("cust-none", "app-p-score"));
    }

    @Test
    void riskIsCappedAtOneHundredAndALowInfoScoreAddsNothingToB() {
        // born 1950, a woman: age 0, gender 2, unknown area 1, the rest 0
        String customerId = customer("p-cap", "440300195001010020", false);
        risk("p-cap", "90", "REVIEW", 85, "[]", "600");
        // Info 3 and zm 600 give A = 3 * 9 + 60 + 100 - 100 = 87.00, because td 90 plus tx 85 is
        // held to 100. Info 3 is below 6, so B adds no info term: 60 + 100 - 100 = 60.00.
        assertEquals(new BigDecimal("87.00"), scoreAHandler.calculateScore(customerId, "app-p-cap"));
        assertEquals(new BigDecimal("60.00"), scoreBHandler.calculateScore(customerId, "app-p-cap"));
    }

    @Test
    void unfilledProfileFieldsScoreNothing() {
        // Only marriage is set and no provider records exist, so both scores come to the constant
        // 100 of the formula above. Unmarried and the unset fields add nothing, and the absent
        // records subtract nothing.
        CllCustomer customer = new CllCustomer();
        customer.setId("cust-p-empty");
        customer.setWdPersonId("p-empty");
        customer.setMarriage("未婚");
        customerService.insertSelective(customer);
        assertEquals(new BigDecimal("100.00"), scoreAHandler.calculateScore("cust-p-empty", "app-p-empty"));
        assertEquals(new BigDecimal("100.00"), scoreBHandler.calculateScore("cust-p-empty", "app-p-empty"));
    }

    @Test
    void admitsAdultsUnder57WithoutRejectOrHighTencentRisk() {
        // p-ok has no provider records at all and is admitted.
        assertTrue(accessRuleHandler.accessable(customer("p-ok", "440300199001010038", true), "app-p-ok"));
        // Tx score 95 with only the payment code, or 80 with another code, still admits.
        risk("p-pay", "10", "ACCEPT", 95, PAYMENT, "0");
        assertTrue(accessRuleHandler.accessable(customer("p-pay", "440300199001010046", true), "app-p-pay"));
        risk("p-80", "10", "ACCEPT", 80, "[\"其他\"]", "0");
        assertTrue(accessRuleHandler.accessable(customer("p-80", "440300199001010054", true), "app-p-80"));
        // Records whose fields are all null also admit.
        risk("p-unanswered", null, null, null, null, null);
        assertTrue(accessRuleHandler.accessable(customer("p-unanswered", "440300199001010089", true), "app-p-unanswered"));
    }

    @Test
    void refusesMinorsElderlyRejectAndHighRisk() {
        // A blank or unknown customer id, and a customer with no id number, are refused.
        assertFalse(accessRuleHandler.accessable("", "app"));
        assertFalse(accessRuleHandler.accessable("cust-none", "app"));
        assertFalse(accessRuleHandler.accessable(customer("p-noid", null, true), "a"));
        // The id numbers embed today's month and day after a birth year 17, 18 or 57 years back,
        // so each person turns that age today: 17 is refused, 18 is admitted and 57 is refused.
        String today = new java.text.SimpleDateFormat("yyyyMMdd").format(new Date());
        int year = Integer.parseInt(today.substring(0, 4));
        assertFalse(accessRuleHandler.accessable(customer("p-minor", "440300" + (year - 17) + today.substring(4) + "0011", true), "a"));
        assertTrue(accessRuleHandler.accessable(customer("p-adult", "440300" + (year - 18) + today.substring(4) + "0011", true), "a"));
        assertFalse(accessRuleHandler.accessable(customer("p-57", "440300" + (year - 57) + today.substring(4) + "0011", true), "a"));
        // A td decision of REJECT refuses despite low scores.
        risk("p-reject", "10", "REJECT", 10, "[]", "0");
        assertFalse(accessRuleHandler.accessable(customer("p-reject", "440300199001010062", true), "app-p-reject"));
        // Tx score 81 with the payment code and another code refuses.
        risk("p-high", "10", "ACCEPT", 81, PAYMENT.replace("]", ",\"其他\"]"), "0");
        assertFalse(accessRuleHandler.accessable(customer("p-high", "440300199001010070", true), "app-p-high"));
    }
}
