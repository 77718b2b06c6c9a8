/*
 * Drives loan applications through the review workflow with ProcessHandler's pass and reject
 * methods, by application id or by task id. It checks the stored status, the open task and its
 * owner, the recorded doner and the requests seen by the local server. Before each test, a fixture
 * of three users in company flow-co and one group per review category is created unless
 * flow-officer already exists, so all tests share these rows; flow-officer is the only member of
 * each group. SMS and push requests are read back from the /received endpoint on port 18765 and
 * filtered by path.
 */
package com.bk.cll.utility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bk.ContextTest;
import com.bk.cll.model.CllApplication;
import com.bk.cll.model.CllCustomer;
import com.bk.cll.service.CllApplicationService;
import com.bk.cll.service.CllCustomerService;
import com.bk.common.entity.GeneralException;
import com.bk.common.utils.DateUtils;
import com.bk.common.utils.HttpRequestUtil;
import com.bk.sys.model.SysGroup;
import com.bk.sys.model.SysUser;
import com.bk.sys.service.SysGroupService;
import com.bk.sys.service.SysUserService;
import com.bk.wd.model.WdTask;
import com.bk.wd.model.WdTaskDoner;
import com.bk.wd.model.WdTaskDonerExample;
import com.bk.wd.model.WdTaskOwner;
import com.bk.wd.model.WdTaskOwnerExample;
import com.bk.wd.service.WdTaskDonerService;
import com.bk.wd.service.WdTaskOwnerService;
import com.bk.wd.service.WdTaskService;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The review workflow, walked by users and groups of one company.
 */
class ProcessHandlerTest extends ContextTest {

    /**
     * Group categories in the order the first four passes assign their tasks; group ids are g-
     * plus the category.
     */
    private static final String[] CATEGORIES = { "online_user_group_category_preview", "online_user_group_category_report",
            "online_user_group_category_survey", "online_user_group_category_review" };

    @Autowired
    private ProcessHandler processHandler;
    @Autowired
    private CllApplicationService applicationService;
    @Autowired
    private CllCustomerService customerService;
    @Autowired
    private SysUserService userService;
    @Autowired
    private SysGroupService groupService;
    @Autowired
    private WdTaskService taskService;
    @Autowired
    private WdTaskOwnerService ownerService;
    @Autowired
    private WdTaskDonerService donerService;
    @Autowired
    private DataSource dataSource;

    @BeforeEach
    void company() {
        // flow-officer stands for the whole fixture: once it exists nothing is inserted, so a
        // changed fixture needs a fresh database.
        if (userService.selectByPrimaryKey("flow-officer") != null) {
            return;
        }
        for (String id : new String[] { "flow-officer", "flow-outsider", "flow-boss" }) {
            SysUser user = new SysUser();
            user.setId(id);
            user.setName(id + "-name");
            user.setCompanyId("flow-co");
            userService.insertSelective(user);
        }
        for (String category : CATEGORIES) {
            SysGroup group = new SysGroup();
            group.setId("g-" + category);
            group.setCategory(category);
            group.setCompanyId("flow-co");
            groupService.insertSelective(group);
            // Membership is written straight to sys_group_user, making flow-officer the only
            // member of each group.
            new JdbcTemplate(dataSource).update("insert into sys_group_user (group_id, user_id) values (?, ?)", group.getId(),
                    "flow-officer");
        }
    }

    /**
     * Stores a customer with the given mobile and an application at status 1, from which the first
     * pass moves it to 2.
     */
    private String application(String id, String mobile) {
        CllCustomer customer = new CllCustomer();
        customer.setId("cust-" + id);
        customer.setName("客户" + id);
        customer.setMobile(mobile);
        customerService.insertSelective(customer);
        CllApplication application = new CllApplication();
        application.setId(id);
        application.setCustomerId(customer.getId());
        application.setStatus(1);
        applicationService.insertSelective(application);
        return id;
    }

    /**
     * Takes the open application task and scans all owners for the first row on that task; get
     * throws if none is found.
     */
    private WdTaskOwner ownerOfOpenTask(String applicationId) {
        WdTask task = taskService.selectUnclosedByCategoryAndRelationId("线上贷申请", applicationId);
        WdTaskOwnerExample all = new WdTaskOwnerExample();
        return ownerService.selectByExample(all).stream().filter(owner -> owner.getTaskId().equals(task.getId())).findFirst().get();
    }

    /**
     * POSTs an empty body to /received, parses the reply as a JSON array and keeps the entries
     * whose path equals the given one.
     */
    private static List<JSONObject> received(String path) throws Exception {
        return JSON.parseArray(HttpRequestUtil.sendPost("http://127.0.0.1:18765/received", "", false), JSONObject.class).stream()
                .filter(request -> path.equals(request.getString("path"))).collect(Collectors.toList());
    }

    /**
     * Message texts of the /sms requests whose form telphone equals this mobile, in the order
     * received.
     */
    private static List<String> smsTo(String mobile) throws Exception {
        return received("/sms").stream().map(sms -> sms.getJSONObject("form")).filter(form -> mobile.equals(form.getString("telphone")))
                .map(form -> form.getString("message"))
                .collect(Collectors.toList());
    }

    @Test
    void walksFromSubmissionToCleared() throws Exception {
        String id = application("flow-walk", "13600000001");
        // Each pass doubles the status up to 128, and the eighth pass moves it to 4096. Each of
        // the first four passes leaves a group task whose subcategory names the stage.
        int[] statuses = { 2, 4, 8, 16, 32, 64, 128, 4096 };
        String[] subcategories = { "贷款预审", "征信查询", "客户调查", "贷款审批" };
        for (int i = 0; i < statuses.length; i++) {
            assertTrue(processHandler.passByApplicationId(id, "flow-officer", false, null));
            CllApplication stored = applicationService.selectByPrimaryKey(id);
            assertEquals(statuses[i], stored.getStatus());
            if (i < 4) {
                WdTaskOwner owner = ownerOfOpenTask(id);
                assertEquals("群组", owner.getCategory());
                assertEquals("g-" + CATEGORIES[i], owner.getOwner());
                assertEquals(subcategories[i], taskService.selectByPrimaryKey(owner.getTaskId()).getSubcategory());
            }
            // At 32 the contract code is a fixed prefix, the current year and sequence 0001, and
            // no application task stays open.
            if (statuses[i] == 32) {
                assertEquals("36611311" + DateUtils.formatDate(new Date(), "yyyy") + "0001", stored.getContractCode());
                assertNull(taskService.selectUnclosedByCategoryAndRelationId("线上贷申请", id));
            }
            // At 64 the open task is owned by a user, the one who passed, rather than by a group.
            if (statuses[i] == 64) {
                WdTaskOwner owner = ownerOfOpenTask(id);
                assertEquals("用户", owner.getCategory());
                assertEquals("flow-officer", owner.getOwner());
            }
        }
        assertEquals("flow-officer", taskService.getDonerByRelationIdAndReply(id, "Pass", "征信查询").getDonerId());
        // Over the whole walk the customer gets exactly two messages: the approval and then the
        // payout notice.
        List<String> sms = smsTo("13600000001");
        assertEquals(2, sms.size());
        assertTrue(sms.get(0).contains("已通过审批") && sms.get(1).contains("已成功放款"));
        // Some push request must name the first group and the application.
        assertTrue(received("/v3/push").stream().anyMatch(push -> push.toJSONString().contains("g-" + CATEGORIES[0])
                && push.toJSONString().contains(id)));
    }

    @Test
    void refusesWithoutTaskHandlerRightOrAgent() throws Exception {
        String id = application("flow-refuse", "13600000002");
        // The first pass moves the status to 2 and opens the preview task used below.
        processHandler.passByApplicationId(id, "flow-officer", false, null);
        String taskId = taskService.selectUnclosedByCategoryAndRelationId("线上贷申请", id).getId();
        // Each refused call throws GeneralException with its own message: unknown application,
        // blank operator, unknown operator, unknown task, an operator outside the task's group,
        // and an agent id that matches no user. None of these calls changes the status.
        assertEquals("找不到对应的申请", assertThrows(GeneralException.class,
                () -> processHandler.passByApplicationId("flow-none", "flow-officer", false, null)).getMessage());
        assertEquals("任务ID和操作人ID不能为空", assertThrows(GeneralException.class,
                () -> processHandler.passByTaskId(taskId, "", false, null)).getMessage());
        assertEquals("找不到当前处理人", assertThrows(GeneralException.class,
                () -> processHandler.passByTaskId(taskId, "flow-nobody", false, null)).getMessage());
        assertEquals("找不到对应的任务", assertThrows(GeneralException.class,
                () -> processHandler.passByTaskId("task-none", "flow-officer", false, null)).getMessage());
        assertEquals("当前人员没有处理任务的权限", assertThrows(GeneralException.class,
                () -> processHandler.passByTaskId(taskId, "flow-outsider", false, null)).getMessage());
        assertEquals("找不到被代理人", assertThrows(GeneralException.class,
                () -> processHandler.passByTaskId(taskId, "flow-outsider", true, "flow-nobody")).getMessage());
        assertEquals(2, applicationService.selectByPrimaryKey(id).getStatus());

        // Acting as agent for flow-boss, flow-outsider may pass a task it cannot pass alone. The
        // doner row records both ids and the Pass reply, the task is closed with 1, and the status
        // moves to 4.
        assertTrue(processHandler.passByTaskId(taskId, "flow-outsider", true, "flow-boss"));
        WdTaskDonerExample all = new WdTaskDonerExample();
        WdTaskDoner doner = donerService.selectByExample(all).stream().filter(d -> d.getTaskId().equals(taskId)).findFirst().get();
        assertEquals("flow-outsider", doner.getDonerId());
        assertEquals("flow-boss", doner.getAgentId());
        assertEquals("Pass", doner.getReply());
        assertEquals("1", taskService.selectByPrimaryKey(taskId).getClose());
        assertEquals(4, applicationService.selectByPrimaryKey(id).getStatus());
        // A closed task refuses both pass and reject, and neither a second doner row nor a status
        // change follows.
        assertEquals("当前任务已处理", assertThrows(GeneralException.class,
                () -> processHandler.passByTaskId(taskId, "flow-officer", false, null)).getMessage());
        assertEquals("当前任务已处理", assertThrows(GeneralException.class,
                () -> processHandler.rejectByTaskId(taskId, "flow-officer", false, null, false)).getMessage());
        assertEquals(1, donerService.selectByExample(all).stream().filter(d -> d.getTaskId().equals(taskId)).count());
        assertEquals(4, applicationService.selectByPrimaryKey(id).getStatus());
    }

    @Test
    void rejectsWithTheLocalOrTheGeneralNotice() throws Exception {
        String id = application("flow-reject", "13600000003");
        processHandler.passByApplicationId(id, "flow-officer", false, null);
        String taskId = taskService.selectUnclosedByCategoryAndRelationId("线上贷申请", id).getId();
        // Rejecting at status 2 gives 8192, stores Reject on the task and sends the customer a
        // not-passed notice.
        assertTrue(processHandler.rejectByApplicationId(id, "flow-officer", false, null, false));
        assertEquals(8192, applicationService.selectByPrimaryKey(id).getStatus());
        assertEquals("Reject", taskService.selectByPrimaryKey(taskId).getReply());
        assertTrue(smsTo("13600000003").get(0).contains("未能通过审核"));

        String local = application("flow-local", "13600000004");
        // With the last flag true, the application is rejected from status 1 without any pass
        // before it, and the customer gets the not-invited notice instead.
        assertTrue(processHandler.rejectByApplicationId(local, "flow-officer", false, null, true));
        assertEquals("已拒绝", applicationService.selectByPrimaryKey(local).getStatusName());
        assertTrue(smsTo("13600000004").get(0).contains("暂未在受邀范围内"));
    }
}
