/*
 * Moves a loan application through its approval workflow and records who handled each workflow
 * task. The pass and reject entry points take either an application ID or a task ID. The task
 * paths first validate the caller and the open task through checkParams and close that task with
 * overTask. They then either advance the application one node in gotoNextNode or mark it rejected
 * in reject. Advancing may create the next task and its owner and send a push notice, and an SMS
 * is posted to the customer on entering signing or repaying and on rejection. SMS send failures
 * are logged rather than thrown, so the public methods return true unless a GeneralException or
 * other runtime error occurs.
 */
package com.bk.cll.utility;

import com.alibaba.fastjson.JSON;
import com.bk.cll.Constant;
import com.bk.cll.model.CllApplication;
import com.bk.cll.model.CllCustomer;
import com.bk.cll.service.CllApplicationService;
import com.bk.cll.service.CllCustomerService;
import com.bk.cll.service.CllUserCoreCodeService;
import com.bk.common.entity.GeneralException;
import com.bk.common.entity.JsonResult;
import com.bk.common.utils.HttpRequestUtil;
import com.bk.common.utils.JGMessageUtils;
import com.bk.common.utils.StringUtils;
import com.bk.common.utils.UidUtil;
import com.bk.common.utils.WebUtils;
import com.bk.sys.model.SysGroup;
import com.bk.sys.model.SysUser;
import com.bk.sys.service.SysGroupService;
import com.bk.sys.service.SysUserService;
import com.bk.wd.model.WdTask;
import com.bk.wd.model.WdTaskDoner;
import com.bk.wd.model.WdTaskOwner;
import com.bk.wd.service.WdTaskDonerService;
import com.bk.wd.service.WdTaskOwnerService;
import com.bk.wd.service.WdTaskService;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.PropertySource;
import org.springframework.stereotype.Service;

@Service
@PropertySource({
		"classpath:data-service.properties"
})
public class ProcessHandler {
	private static final Logger LOGGER = LoggerFactory.getLogger(ProcessHandler.class);
	
	@Autowired
	private SysUserService userService;
	
	@Autowired
	private CllApplicationService applicationService;
	
	@Autowired
	private WdTaskService taskService;
	
	@Autowired
	private WdTaskOwnerService taskOwnerService;
	
	@Autowired
	private WdTaskDonerService taskDonerService;
	
	@Autowired
	private CllCustomerService customerService;
	
	@Autowired
	private JGMessageUtils jgMessageUtils;
	
	@Autowired
	private CllUserCoreCodeService userCoreCodeService;
	
	@Autowired
	private SysGroupService groupService;
	
	// Endpoint the customer SMS text is posted to, read from data-service.properties.
	@Value("${sms_url}")
	private String smsUrl;
	
	// These three values are copied onto the injected jgMessageUtils helper right before each push
	// notification in gotoNextNode.
	@Value("${jiguang.appKey}")
	private String appKey;
	@Value("${jiguang.masterSecret}")
	private String masterSecret;
	@Value("${jiguang.product}")
	private String product;
	
	// Validates a task operation and fills the caller's task, application and user objects by
	// copying the loaded records into them, so callers pass fresh empty instances as
	// out-parameters. The checks run in a fixed order: both IDs present, user exists, task exists
	// and is not closed, ownership, then the application linked through the task's relation ID.
	// The first failure throws GeneralException and leaves the later objects unfilled. asAgent
	// must be non-null because it is unboxed.
	private void checkParams(String taskId, String userId, Boolean asAgent, WdTask task, CllApplication application, SysUser user) throws GeneralException {
		if (StringUtils.isBlank(taskId) || StringUtils.isBlank(userId)) {
			throw new GeneralException("任务ID和操作人ID不能为空");
		}
		
		SysUser orgUser = userService.selectByPrimaryKey(userId);
		if (null == orgUser) {
			throw new GeneralException("找不到当前处理人");
		}
		BeanUtils.copyProperties(orgUser, user);
		
		WdTask orgTask = taskService.selectByPrimaryKey(taskId);
		if (null == orgTask) {
			throw new GeneralException("找不到对应的任务");
		}
		if (Constant.TrueOrFalse.True.equals(orgTask.getClose())) {
			throw new GeneralException("当前任务已处理");
		}
		BeanUtils.copyProperties(orgTask, task);
		
		// When asAgent is true the ownership check is skipped, so any existing user may act on the
		// task.
		if (!asAgent && !taskOwnerService.verify(taskId, userId)) {
			throw new GeneralException("当前人员没有处理任务的权限");
		}
		
		String applicationId = task.getRelationid();
		CllApplication orgApplication = applicationService.selectByPrimaryKey(applicationId);
		if (null == orgApplication) {
			throw new GeneralException("当前任务找不到对应的申请");
		}
		BeanUtils.copyProperties(orgApplication, application);
	}
	
	// Closes the task, marks it done with the given reply, and inserts a doner row recording who
	// handled it. The agent is resolved before any field changes, so an unknown agentUserId throws
	// without writing anything, while a blank one leaves the doner's agent fields unset.
	private void overTask(WdTask task, SysUser user, String reply, String agentUserId) throws GeneralException {
		SysUser agent = null;
		if (StringUtils.isNotBlank(agentUserId)) {
			agent = userService.selectByPrimaryKey(agentUserId);
			if (null == agent) {
				throw new GeneralException("找不到被代理人");
			}
		}
		
		task.setClose(Constant.TrueOrFalse.True);
		task.setCloseDate(new Date());
		task.setDone(Constant.TrueOrFalse.True);
		task.setDoneDate(new Date());
		task.setReply(reply);
		task.setUpdateBy(user.getId());
		task.setUpdateDate(new Date());
		
		WdTaskDoner doner = new WdTaskDoner();
		doner.setId(UidUtil.uuid());
		doner.setTaskId(task.getId());
		doner.setDonerId(user.getId());
		doner.setDonerName(user.getName());
		doner.setDone(Constant.TrueOrFalse.True);
		doner.setDoneDate(new Date());
		doner.setCreateBy(user.getId());
		doner.setCreateDate(new Date());
		doner.setUpdateBy(user.getId());
		doner.setUpdateDate(new Date());
		doner.setReply(reply);
		if (null != agent) {
			doner.setAgentId(agent.getId());
			doner.setAgentName(agent.getName());
		}
		
		taskService.updateByPrimaryKeySelective(task);
		taskDonerService.insertSelective(doner);
	}
	
	// Passes the unclosed application-category task linked to this application if there is one.
	// When there is none, the application is advanced directly, with no task closed and no
	// ownership check.
	public Boolean passByApplicationId(String applicationId, String userId, Boolean asAgent, String agentUserId) throws GeneralException {
		CllApplication application = applicationService.selectByPrimaryKey(applicationId);
		if (null == application) {
			throw new GeneralException("找不到对应的申请");
		}
		WdTask task = taskService.selectUnclosedByCategoryAndRelationId(Constant.TaskCategory.application, applicationId);
		if (null != task) {
			return passByTaskId(task.getId(), userId, asAgent, agentUserId);
		} else {
			return gotoNextNode(application, userId);
		}
	}
	// The application object filled by checkParams is the one gotoNextNode advances and saves.
	public Boolean passByTaskId(String taskId, String userId, Boolean asAgent, String agentUserId) throws GeneralException {
		WdTask task = new WdTask();
		CllApplication application = new CllApplication();
		SysUser user = new SysUser();
		checkParams(taskId, userId, asAgent, task, application, user);
		
		overTask(task, user, Constant.Reply.Pass, agentUserId);
		
		return gotoNextNode(application, userId);
	}
	// Advances the application one node based on its current status and saves it. Moving into
	// preapproval, credit report, investigation or approval also creates a group-owned next task.
	// Moving from signing to remittance may create a user-owned loaned task. Statuses the switch
	// does not match are saved unchanged apart from the update stamp.
	public Boolean gotoNextNode(CllApplication application, String userId) throws GeneralException {
		if (null == application) {
			throw new GeneralException("申请信息不能为空");
		}
		
		SysUser orgUser = userService.selectByPrimaryKey(userId);
		if (null == orgUser) {
			throw new GeneralException("找不到当前处理人");
		}
		
		WdTaskOwner nextOwner = null;
		String subcategory = "";
		String ownerId = "";
		List<SysGroup> group = null;
		switch (application.getStatus()) {
		case Constant.ProcessNode.Code.submitApplication:
			application.setStatus(Constant.ProcessNode.Code.Preapproval);
			application.setStatusName(Constant.ProcessNode.Name.Preapproval);
			subcategory = Constant.ApplicationTaskSubcategory.Preapproval;
			
			nextOwner = new WdTaskOwner();
			nextOwner.setCategory(Constant.TaskOwnerCategory.Group);
			// The owner starts as the node's group category constant and is replaced by the first
			// group returned for that category and the current user. If that lookup is null or
			// empty, the category constant itself is stored as the owner; the later cases repeat
			// this pattern.
			ownerId = Constant.Group4ProcessNode.Preapproval;
			group = groupService.selectByCategory(ownerId, orgUser);
			if (null != group && !group.isEmpty()) {
				ownerId = group.get(0).getId();
			}
			nextOwner.setOwner(ownerId);
			break;
		case Constant.ProcessNode.Code.Preapproval:
			application.setStatus(Constant.ProcessNode.Code.GetCreditReport);
			application.setStatusName(Constant.ProcessNode.Name.GetCreditReport);
			subcategory = Constant.ApplicationTaskSubcategory.GetCreditReport;
			
			nextOwner = new WdTaskOwner();
			nextOwner.setCategory(Constant.TaskOwnerCategory.Group);
			ownerId = Constant.Group4ProcessNode.GetCreditReport;
			group = groupService.selectByCategory(ownerId, orgUser);
			if (null != group && !group.isEmpty()) {
				ownerId = group.get(0).getId();
			}
			nextOwner.setOwner(ownerId);
			break;
		case Constant.ProcessNode.Code.GetCreditReport:
			application.setStatus(Constant.ProcessNode.Code.Investigation);
			application.setStatusName(Constant.ProcessNode.Name.Investigation);
			subcategory = Constant.ApplicationTaskSubcategory.Investigation;
			
			nextOwner = new WdTaskOwner();
			nextOwner.setCategory(Constant.TaskOwnerCategory.Group);
			ownerId = Constant.Group4ProcessNode.Investigation;
			group = groupService.selectByCategory(ownerId, orgUser);
			if (null != group && !group.isEmpty()) {
				ownerId = group.get(0).getId();
			}
			nextOwner.setOwner(ownerId);
			break;
		case Constant.ProcessNode.Code.Investigation:
			application.setStatus(Constant.ProcessNode.Code.Approval);
			application.setStatusName(Constant.ProcessNode.Name.Approval);
			subcategory = Constant.ApplicationTaskSubcategory.Approval;
			
			nextOwner = new WdTaskOwner();
			nextOwner.setCategory(Constant.TaskOwnerCategory.Group);
			ownerId = Constant.Group4ProcessNode.Approval;
			group = groupService.selectByCategory(ownerId, orgUser);
			if (null != group && !group.isEmpty()) {
				ownerId = group.get(0).getId();
			}
			nextOwner.setOwner(ownerId);
			break;
		// Approval to signing creates no task; the contract code and SMS for signing are handled
		// after the switch.
		case Constant.ProcessNode.Code.Approval:
			application.setStatus(Constant.ProcessNode.Code.Signing);
			application.setStatusName(Constant.ProcessNode.Name.Signing);
			
			break;
		case Constant.ProcessNode.Code.Signing:
			application.setStatus(Constant.ProcessNode.Code.Remittance);
			application.setStatusName(Constant.ProcessNode.Name.Remittance);
			
			// Finds the user who passed this application's credit-report task. If none is found,
			// the status still moves to remittance but no loaned task is created.
			WdTaskDoner doner = taskService.getDonerByRelationIdAndReply(application.getId(), Constant.Reply.Pass, Constant.ApplicationTaskSubcategory.GetCreditReport);
			if (null != doner) {
				subcategory = Constant.ApplicationTaskSubcategory.Loaned;
				
				nextOwner = new WdTaskOwner();
				nextOwner.setCategory(Constant.TaskOwnerCategory.User);
				nextOwner.setOwner(doner.getDonerId());
			}
			
			break;
		// Remittance and repayment transitions only change the status and create no follow-up
		// task.
		case Constant.ProcessNode.Code.Remittance:
			application.setStatus(Constant.ProcessNode.Code.Repaying);
			application.setStatusName(Constant.ProcessNode.Name.Repaying);
			
			break;
		case Constant.ProcessNode.Code.Repaying:
			application.setStatus(Constant.ProcessNode.Code.Clear);
			application.setStatusName(Constant.ProcessNode.Name.Clear);
			
			break;
		default:
		}
		
		if (null != nextOwner) {
			// The customer's name becomes the task subtitle and a push payload field, so the
			// application needs a stored customer here.
			CllCustomer customer = customerService.selectByPrimaryKey(application.getCustomerId());
			
			WdTask nextTask = new WdTask();
			nextTask.setId(UidUtil.uuid());
			nextTask.setCategory(Constant.TaskCategory.application);
			nextTask.setSubcategory(subcategory);
			nextTask.setTitle(subcategory);
			nextTask.setSubtitle(customer.getName());
			nextTask.setRelationid(application.getId());
			nextTask.setCreateBy(userId);
			nextTask.setCreateDate(new Date());
			nextTask.setUpdateBy(userId);
			nextTask.setUpdateDate(new Date());
			
			nextOwner.setId(UidUtil.uuid());
			nextOwner.setTaskId(nextTask.getId());
			nextOwner.setCreateBy(userId);
			nextOwner.setCreateDate(new Date());
			nextOwner.setUpdateBy(userId);
			nextOwner.setUpdateDate(new Date());
			
			taskOwnerService.insertSelective(nextOwner);
			taskService.insertSelective(nextTask);
			
			// The push is tagged with the subcategory and addressed to the owner value, which is a
			// group ID, a category constant or a user ID depending on the branch taken above.
			jgMessageUtils.setAppKey(appKey);
			jgMessageUtils.setMasterSecret(masterSecret);
			jgMessageUtils.setProduct(product);
			Map<String, String> extraInfo = new HashMap<>();
			extraInfo.put("id", nextTask.getId());
			extraInfo.put("relationId", application.getId());
			extraInfo.put("category", Constant.TaskCategory.application);
			extraInfo.put("subcategory", subcategory);
			extraInfo.put("title", subcategory);
			extraInfo.put("subtitle", customer.getName());
			
			jgMessageUtils.sendMessageByTags(subcategory, "您有一个新的任务", extraInfo, new String[] { nextOwner.getOwner() });
		}
		
		application.setUpdateBy(userId);
		application.setUpdateDate(new Date());
		applicationService.updateByPrimaryKeySelective(application);
		
		String msgText = "";
		// On entering signing, a contract code is generated and written in a second update after
		// the status update.
		if (application.getStatus() == Constant.ProcessNode.Code.Signing) {
			msgText = "恭喜您，您在我行申请的贷款已通过审批，请在15天之内点击 http://loan.example/contract 签署借款合同！";
			
			String contractCode = getNewContractCode(application);
			application.setContractCode(contractCode);
			applicationService.updateByPrimaryKeySelective(application);
		}
		
		if (application.getStatus() == Constant.ProcessNode.Code.Repaying) { // 已放款
			msgText = "恭喜您，您在我行申请的贷款已成功放款，请点击 http://loan.example/app 下载APP或登录网页查看还款计划表！";
		}
		
		if (StringUtils.isNotBlank(msgText)) {
			// The customer is looked up from the stored application record rather than the
			// in-memory object.
			CllApplication appDb = applicationService.selectByPrimaryKey(application.getId());
			CllCustomer customer = customerService.selectByPrimaryKey(appDb.getCustomerId());
			Map<String, String> params = new HashMap<>();
			params.put("companyId", "1");
			params.put("telphone", customer.getMobile());
			params.put("message", msgText);
			
			try {
				// A blank gateway reply, a false success flag or an IOException is only logged, so
				// the already saved status change stands.
				String smsResultStr = HttpRequestUtil.sendPost(smsUrl, WebUtils.buildQuery(params, "UTF-8"), false);
				if (StringUtils.isBlank(smsResultStr) || !JSON.parseObject(smsResultStr, JsonResult.class).getSuccess()) {
					LOGGER.error("短信发送失败：" + customer.getMobile());
				}
			} catch (IOException e) {
				LOGGER.error(e.getMessage());
			}
		}
		
		return true;
	}
	
	// Appends "11" to the user core code found for the application and passes the result to the
	// application service, which returns the contract code.
	private String getNewContractCode(CllApplication application) {
		String userCoreCode = userCoreCodeService.getCoreCodeByApplicationId(application.getId());
		return applicationService.getContractCode(userCoreCode + "11");
	}
	
	// Mirrors passByApplicationId: an unclosed application task is closed with the reject reply
	// through rejectByTaskId, otherwise the application is rejected directly.
	public Boolean rejectByApplicationId(String applicationId, String userId, Boolean asAgent, String agentUserId, Boolean isLocal) throws GeneralException {
		CllApplication application = applicationService.selectByPrimaryKey(applicationId);
		if (null == application) {
			throw new GeneralException("找不到对应的申请");
		}
		WdTask task = taskService.selectUnclosedByCategoryAndRelationId(Constant.TaskCategory.application, applicationId);
		if (null != task) {
			return rejectByTaskId(task.getId(), userId, asAgent, agentUserId, isLocal);
		} else {
			return reject(application, userId, isLocal);
		}
	}
	public Boolean rejectByTaskId(String taskId, String userId, Boolean asAgent, String agentUserId, Boolean isLocal) throws GeneralException {
		WdTask task = new WdTask();
		CllApplication application = new CllApplication();
		SysUser user = new SysUser();
		checkParams(taskId, userId, asAgent, task, application, user);
		
		overTask(task, user, Constant.Reply.Reject, agentUserId);
		
		return reject(application, userId, isLocal);
	}
	// Sets the reject node whatever the current status, saves it, then texts the customer. isLocal
	// only chooses between the two SMS texts and must be non-null because it is unboxed.
	public Boolean reject(CllApplication application, String userId, Boolean isLocal) throws GeneralException {
		if (null == application) {
			throw new GeneralException("申请信息不能为空");
		}
		
		application.setStatus(Constant.ProcessNode.Code.Reject);
		application.setStatusName(Constant.ProcessNode.Name.Reject);
		application.setUpdateBy(userId);
		application.setUpdateDate(new Date());
		applicationService.updateByPrimaryKeySelective(application);
		
		CllApplication appDb = applicationService.selectByPrimaryKey(application.getId());
		CllCustomer customer = customerService.selectByPrimaryKey(appDb.getCustomerId());
		String msgText = "亲爱的客户，感谢申请我行乡情易贷，非常抱歉地通知您，根据综合评定结果，您的本次申请未能通过审核，敬请谅解！期盼您的继续关注与支持！";
		if (isLocal) {
			msgText = "亲爱的客户，感谢您申请我行乡情易贷，您暂未在受邀范围内，我行客户经理会及时与您联系为您提供金融服务，期盼您的继续关注与支持！";
		}
		Map<String, String> params = new HashMap<>();
		params.put("companyId", "1");
		params.put("telphone", customer.getMobile());
		params.put("message", msgText);
		try {
			String smsResultStr = HttpRequestUtil.sendPost(smsUrl, WebUtils.buildQuery(params, "UTF-8"), false);
			if (StringUtils.isBlank(smsResultStr) || !JSON.parseObject(smsResultStr, JsonResult.class).getSuccess()) {
				LOGGER.error("短信发送失败：" + customer.getMobile());
			}
		} catch (IOException e) {
			LOGGER.error(e.getMessage());
		}
		
		return true;
	}
}
