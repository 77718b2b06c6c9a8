/*
 * Integration tests for the custom queries of the application, customer and whitelist services.
 * Each test method gets a new instance and so a fresh random company id u, which keeps rows left
 * in the shared database by other tests out of any count scoped to u. The app and customer helpers
 * insert rows with fixed January 2020 timestamps, and count sums the count column over grouped
 * rows whose key matches.
 */
package com.bk.cll;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bk.ContextTest;
import com.bk.cll.model.CllApplication;
import com.bk.cll.model.CllBaseWhitelist;
import com.bk.cll.model.CllCustomer;
import com.bk.cll.service.CllApplicationService;
import com.bk.cll.service.CllBaseWhitelistService;
import com.bk.cll.service.CllCustomerService;
import com.bk.common.entity.Pagination;
import com.bk.common.utils.UidUtil;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class CustomQueriesTest extends ContextTest {

    @Autowired
    CllApplicationService applications;
    @Autowired
    CllCustomerService customers;
    @Autowired
    CllBaseWhitelistService whitelist;

    private final String u = UidUtil.uuid();

    /**
     * day is a two-digit day of January 2020, stamped at 10:00, so date-range queries can be aimed
     * at chosen rows.
     */
    private String app(String company, String customerId, int status, int amount, String day) {
        CllApplication a = new CllApplication();
        a.setId(UidUtil.uuid());
        a.setCompanyId(company);
        a.setCustomerId(customerId);
        a.setStatus(status);
        a.setLoanAmount(new BigDecimal(amount));
        a.setCreateDate(Timestamp.valueOf("2020-01-" + day + " 10:00:00"));
        applications.insertSelective(a);
        return a.getId();
    }

    /**
     * This filter carries only companyId and serves as the query example.
     */
    private static CllApplication company(String company) {
        CllApplication c = new CllApplication();
        c.setCompanyId(company);
        return c;
    }

    @Test
    void listAndPageNewestFirst() {
        String oldest = app(u, null, 1, 1, "01");
        app(u, null, 1, 1, "02");
        String newest = app(u, null, 1, 1, "03");
        assertEquals(newest, applications.selectApplicationList(company(u)).get(0).getId());

        // Page 2 of size 2 over 3 rows holds only the third row in newest-first order, which is
        // the oldest one.
        Pagination<CllApplication> page = new Pagination<>();
        page.setPageSize(2);
        page.setPageNo(2);
        applications.selectByPagination(page, company(u));
        assertEquals(3, page.getTotal());
        assertEquals(1, page.getDataList().size());
        assertEquals(oldest, page.getDataList().get(0).getId());
    }

    @Test
    void statusCounts() {
        // Uncommon status values keep the unscoped count, which spans all companies, limited to
        // these rows.
        app(u, null, 900001, 1, "01");
        app(u, null, 900001, 1, "01");
        app(u, null, 900002, 1, "01");
        assertEquals(2, count(applications.countApplicationStatus(), "status", 900001));
        List<Map<String, Object>> mine = applications.countApplicationStatus(company(u));
        // Scoped to u, there are two groups, one for each status.
        assertEquals(2, mine.size());
        assertEquals(1, count(mine, "status", 900002));
    }

    @Test
    void loanTotalWithinDates() {
        app(u, null, 1, 100, "02");
        app(u, null, 1, 200, "04");
        app(u, null, 1, 400, "20");
        app("other-" + u, null, 1, 800, "03");
        // The rows on days 02 and 04 fall in the range, day 20 does not, and the 800 belongs to
        // another company, so the total is 100 + 200 = 300. compareTo ignores BigDecimal scale,
        // which equals would not.
        Map<String, Object> p = Map.of("companyId", u, "startDate", Timestamp.valueOf("2020-01-01 00:00:00"),
                "endDate", Timestamp.valueOf("2020-01-10 00:00:00"));
        assertEquals(0, new BigDecimal(300).compareTo(applications.countLoanAmount(p)));
    }

    @Test
    void selectApplicationWithCustomer() {
        CllCustomer c = customer("c-" + u, null, false);
        app(u, c.getId(), 1, 1, "01");
        // Result rows are maps keyed by column name, holding the joined customer's name and
        // mobile.
        List<Map<String, Object>> rows = applications.selectApplication(Map.of("customerId", c.getId()));
        assertEquals(1, rows.size());
        assertEquals("Zhang", rows.get(0).get("customer_name"));
        assertEquals(c.getMobile(), rows.get(0).get("customer_mobile"));
    }

    @Test
    void customerCountsPerSource() {
        customer("a-" + u, "c-" + u, false);
        customer("a-" + u, "c-" + u, false);
        customer("a-" + u, "c-" + u, true);
        // Three customers share both sources but one is deleted, so each source counts 2; all were
        // created on 2020-01-05, after startDate.
        assertEquals(2, count(customers.countFromA(Map.of()), "from_a", "a-" + u));
        assertEquals(2, count(customers.countFromC(Map.of("startDate", Timestamp.valueOf("2020-01-01 00:00:00"))),
                "from_c", "c-" + u));
    }

    @Test
    void whitelist() {
        CllBaseWhitelist w = new CllBaseWhitelist();
        w.setId(UidUtil.uuid());
        w.setIdno("id-" + u);
        w.setMobile("m-" + u);
        whitelist.insertSelective(w);
        // No customer carries this ID number, so the count of 1 comes from the whitelist row
        // alone.
        assertTrue(whitelist.selectAllMigrantWorkerMobile().contains("m-" + u));
        assertEquals(1, customers.countMigrantWorkerByIdno("id-" + u));
    }

    private CllCustomer customer(String fromA, String fromC, boolean deleted) {
        CllCustomer c = new CllCustomer();
        c.setId(UidUtil.uuid());
        c.setName("Zhang");
        // Deriving the mobile from the random id keeps it unique across tests.
        c.setMobile("m-" + c.getId());
        c.setFromA(fromA);
        c.setFromC(fromC);
        c.setDelFlag(deleted);
        c.setCreateDate(Timestamp.valueOf("2020-01-05 10:00:00"));
        customers.insertSelective(c);
        return c;
    }

    /**
     * Calling equals on value skips rows whose key column is null, and casting to Number accepts
     * whichever integer type the driver returns; no matching row gives 0.
     */
    private static int count(List<Map<String, Object>> rows, String key, Object value) {
        return rows.stream().filter(r -> value.equals(r.get(key)))
                .mapToInt(r -> ((Number) r.get("count")).intValue()).sum();
    }
}
