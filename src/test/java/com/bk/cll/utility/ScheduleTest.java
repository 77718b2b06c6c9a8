/*
 * Tests two scheduled jobs: applicationStatusExpired, which moves stale applications on, and the
 * repayment dates of RepaymentScheduleHandler. The expiry test inserts applications with
 * back-dated update dates. The repayment test captures what main prints and also calls
 * paymentDate4Funan directly.
 */
package com.bk.cll.utility;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.bk.ContextTest;
import com.bk.cll.model.CllApplication;
import com.bk.cll.model.CllCustomer;
import com.bk.cll.service.CllApplicationService;
import com.bk.cll.service.CllCustomerService;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class ScheduleTest extends ContextTest {

    /**
     * One day in milliseconds, used to back-date update dates.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Autowired
    private CllApplicationService applicationService;
    @Autowired
    private CllCustomerService customerService;
    @Autowired
    private ApplicationScheduleHandler scheduleHandler;

    /**
     * Inserts a customer at step 6 with apply status "2", and its application at the given status,
     * last updated age milliseconds ago.
     */
    private void application(String id, int status, long age) {
        CllCustomer customer = new CllCustomer();
        customer.setId("cust-" + id);
        customer.setStepStatus(6);
        customer.setApplyStatus("2");
        customerService.insertSelective(customer);
        CllApplication application = new CllApplication();
        application.setId(id);
        application.setCustomerId(customer.getId());
        application.setStatus(status);
        application.setUpdateDate(new Date(System.currentTimeMillis() - age));
        applicationService.insertSelective(application);
    }

    @Test
    void unsignedOffersExpireAfterFifteenDays() {
        // Exactly fifteen days old is the boundary that must not expire; status 64 stays even at
        // thirty days.
        application("exp-16", 32, 16 * DAY);
        application("exp-15", 32, 15 * DAY);
        application("exp-64", 64, 30 * DAY);
        scheduleHandler.applicationStatusExpired();
        // Expiry sets status 2048 and resets the customer to step 1 and apply status "1".
        assertEquals(2048, applicationService.selectByPrimaryKey("exp-16").getStatus());
        assertEquals(1, customerService.selectByPrimaryKey("cust-exp-16").getStepStatus());
        assertEquals("1", customerService.selectByPrimaryKey("cust-exp-16").getApplyStatus());
        assertEquals(32, applicationService.selectByPrimaryKey("exp-15").getStatus());
        assertEquals(6, customerService.selectByPrimaryKey("cust-exp-15").getStepStatus());
        assertEquals(64, applicationService.selectByPrimaryKey("exp-64").getStatus());
    }

    @Test
    void repaymentDatesFallAt1730MonthlyAndTheLastFromTheLoanDate() throws Exception {
        // System.out is swapped to capture main's output and restored in finally, even if main
        // throws.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            RepaymentScheduleHandler.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // Splits on any line break. The output must be nine lines of number, tab and date, monthly
        // on the 28th, with the ninth on the 31st.
        String[] lines = printed.toString().trim().split("\\R");
        assertEquals(9, lines.length);
        assertEquals("1\t2018-02-28", lines[0]);
        assertEquals("2\t2018-03-28", lines[1]);
        assertEquals("8\t2018-09-28", lines[7]);
        assertEquals("9\t2018-10-31", lines[8]);

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        List<String> times = new ArrayList<>();
        // From 09:10:11 on 15 January, each period gives a date one month on, on the 15th at
        // 17:30:00; count 1 gives a one-date list.
        for (Date date : RepaymentScheduleHandler.paymentDate4Funan(2, format.parse("2018-01-15 09:10:11"))) {
            times.add(format.format(date));
        }
        assertEquals(List.of("2018-02-15 17:30:00", "2018-03-15 17:30:00"), times);
        assertEquals(List.of(format.parse("2018-02-15 17:30:00")),
                RepaymentScheduleHandler.paymentDate4Funan(1, format.parse("2018-01-15 09:10:11")));
    }
}
