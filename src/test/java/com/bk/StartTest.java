/*
 * Boots the full application context on the in-memory database from ContextTest and checks its
 * wiring. It verifies the number of @Service beans under com.bk.cll, that seven key service and
 * handler types resolve, and that a daily cron job is registered for
 * ApplicationScheduleHandler.applicationStatusExpired.
 */
package com.bk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bk.cll.service.CllApplicationService;
import com.bk.cll.utility.AccessRuleHandler;
import com.bk.cll.utility.ApplicationScheduleHandler;
import com.bk.cll.utility.BkScoreAHandler;
import com.bk.cll.utility.BkScoreBHandler;
import com.bk.cll.utility.ProcessHandler;
import com.bk.cll.utility.RepaymentScheduleHandler;

import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.scheduling.config.CronTask;
import org.springframework.scheduling.config.ScheduledTaskHolder;
import org.springframework.stereotype.Service;

class StartTest extends ContextTest {

    @Autowired
    private ApplicationContext context;

    /**
     * Spring's scheduling support provides this holder once scheduling is enabled, and it exposes
     * the registered tasks.
     */
    @Autowired
    private ScheduledTaskHolder scheduler;

    @Test
    void everyServiceAndHandlerIsABeanAndTheExpiryIsScheduledDaily() {
        // the 17 services and 6 handlers of com.bk.cll, with their collaborators handed in
        assertEquals(23, context.getBeansWithAnnotation(Service.class).values().stream()
                .filter(bean -> bean.getClass().getName().startsWith("com.bk.cll.")).count());
        // getBean throws when no bean, or more than one bean, matches a type, so a wiring fault
        // fails here before assertNotNull runs.
        for (Class<?> type : Arrays.asList(CllApplicationService.class, ProcessHandler.class, AccessRuleHandler.class,
                BkScoreAHandler.class, BkScoreBHandler.class, ApplicationScheduleHandler.class, RepaymentScheduleHandler.class)) {
            assertNotNull(context.getBean(type));
        }
        // The cron fields are seconds, minutes and hours, so this fires at 01:00:00 daily; the
        // method is matched by the end of the task's string form.
        assertTrue(scheduler.getScheduledTasks().stream().anyMatch(task -> task.getTask() instanceof CronTask cron
                && cron.getExpression().equals("0 0 1 * * ?")
                && cron.toString().endsWith("ApplicationScheduleHandler.applicationStatusExpired")));
    }
}
