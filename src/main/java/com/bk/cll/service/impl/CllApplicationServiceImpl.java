/*
 * Manages loan applications: it counts and lists them through the mapper's custom queries, pages
 * list results, finds applications by customer or contract code, and issues codes built from a
 * prefix, the current date and a four-digit sequence. getThirdPartDate runs the outside checks for
 * one application in a fixed order: two court searches, three HTTP checks whose replies are saved
 * as records, then two score handlers. Each stage sits in its own try block, so a failure is
 * logged and noted without stopping later stages, and the caller gets back text naming what
 * failed.
 */
package com.bk.cll.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bk.cll.mapper.CllApplicationMapper;
import com.bk.cll.model.CllApplication;
import com.bk.cll.model.CllApplicationExample;
import com.bk.cll.model.CllCustomer;
import com.bk.cll.service.CllApplicationService;
import com.bk.cll.utility.BkScoreAHandler;
import com.bk.cll.utility.BkScoreBHandler;
import com.bk.common.config.RiskCode_Tencent;
import com.bk.common.entity.GenericMapper;
import com.bk.common.entity.GenericServiceImpl;
import com.bk.common.entity.JsonResult;
import com.bk.common.entity.Pagination;
import com.bk.common.utils.ArrayUtils;
import com.bk.common.utils.DateUtils;
import com.bk.common.utils.HttpRequestUtil;
import com.bk.common.utils.StringUtils;
import com.bk.common.utils.UidUtil;
import com.bk.common.utils.WebUtils;
import com.bk.wd.model.WdRwEmaySinowayCredit;
import com.bk.wd.model.WdRwTdBodyguard;
import com.bk.wd.model.WdRwTxCreditAntifraudVerify;
import com.bk.wd.service.WdCourtQueryService;
import com.bk.wd.service.WdRwEmaySinowayCreditService;
import com.bk.wd.service.WdRwTdBodyguardService;
import com.bk.wd.service.WdRwTxCreditAntifraudVerifyService;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("cllApplicationService")
public class CllApplicationServiceImpl extends GenericServiceImpl<CllApplication, CllApplicationExample, String> implements CllApplicationService {
    private static final Logger LOGGER = LoggerFactory.getLogger(CllApplicationServiceImpl.class);
    
    @Autowired
    private CllApplicationMapper cllApplicationMapper;
    /**
     * This and the following injected collaborators are used only by getThirdPartDate, each
     * storing or computing data for one stage of the outside checks.
     */
    @Autowired
    private WdCourtQueryService courtQueryService;
    @Autowired
    private WdRwEmaySinowayCreditService emayService;
    @Autowired
    private WdRwTxCreditAntifraudVerifyService txCreditAntifraudVerifyService;
    @Autowired
    private WdRwTdBodyguardService tdBodyguardService;
    
    @Autowired
    private BkScoreAHandler bkScoreAHandler;
    @Autowired
    private BkScoreBHandler bkScoreBHandler;

    @Override
    protected GenericMapper<CllApplication, CllApplicationExample, String> getGenericMapper() {
        return cllApplicationMapper;
    }

    /**
     * Calls the same mapper query as the overload below, passing null as the criteria object.
     */
    @Override
    public List<Map<String, Object>> countApplicationStatus() {
        
        return this.cllApplicationMapper.countApplicationStatus(null);
    }

    @Override
    public List<Map<String, Object>> countApplicationStatus(CllApplication criteria) {
        
        return this.cllApplicationMapper.countApplicationStatus(criteria);
    }

    /**
     * Loads every application of the customer sorted newest create_date first and keeps only the
     * first row; returns null when the mapper gives back null or an empty list.
     */
    @Override
    public CllApplication selectLastestApplicationByCustomerId(String customerId) {
        
        CllApplicationExample example = new CllApplicationExample();
        example.createCriteria().andCustomerIdEqualTo(customerId);
        example.setOrderByClause(" create_date desc ");
        
        List<CllApplication> list = this.cllApplicationMapper.selectByExample(example);
        return ArrayUtils.isNullOrEmpty(list) ? null : list.get(0);
    }

    @Override
    public List<Map<String, Object>> selectApplication(Map<String, Object> criteria) {
        return this.cllApplicationMapper.selectApplication(criteria);
    };
    
    @Override
    public List<CllApplication> selectApplicationList(CllApplication cllApplication) {
        return this.cllApplicationMapper.selectApplicationList(cllApplication);
    }
    
    /**
     * Fills the given pagination rather than returning a value: the total is counted before this
     * call attaches the pagination to the criteria, then the page of rows is stored in pagination;
     * the caller's cllApplication keeps the pagination reference afterwards.
     */
    @Override
    public void selectByPagination(Pagination pagination, CllApplication cllApplication) {
        Integer totalCount = this.cllApplicationMapper.countApplicationList(cllApplication);
        pagination.setTotal(totalCount);
        
        cllApplication.setPagination(pagination);
        List<CllApplication> list = this.cllApplicationMapper.selectApplicationList(cllApplication);
        pagination.setDataList(list);
    }

    /**
     * Builds preStr plus today's yyyyMMdd plus a four-digit sequence; codes sharing that prefix
     * and date sort descending, and the first one carries the highest sequence because the suffix
     * is zero-padded. Example: if the top match ends in 0041, number becomes 41 and the new code
     * ends in 0042; with no match today it ends in 0001.
     */
    @Override
    public String getApplyCode(String preStr) {
        int number =0;
        String date = DateUtils.formatDate(new Date(), "yyyyMMdd");
        CllApplicationExample cllApplicationExample = new CllApplicationExample();
        // The date inside the LIKE pattern limits the search to today's codes, so the sequence
        // restarts every day.
        cllApplicationExample.createCriteria().andCodeLike(preStr+date+"%");
        cllApplicationExample.setOrderByClause("code desc");
        List<CllApplication> list = this.cllApplicationMapper.selectByExample(cllApplicationExample);
        if(!list.isEmpty()){
            CllApplication cllApplication = list.get(0);
            // The sequence is read from the last four characters; a tail that is not numeric makes
            // Integer.valueOf throw NumberFormatException.
            number = Integer.valueOf(cllApplication.getCode().substring(cllApplication.getCode().length()-4));
        }
        StringBuilder builder = new StringBuilder().append(preStr)
                .append(date);
            // The 0000 pattern pads to at least four digits but does not cut longer numbers, so a
            // value above 9999 would give a five-digit suffix.
            DecimalFormat df = new DecimalFormat("0000");
        return builder.append(df.format(++number)).toString();
    }

    @Override
    public BigDecimal countLoanAmount(Map<String, Object> criteria) {
        return this.cllApplicationMapper.countLoanAmount(criteria);
    }

    /**
     * Same scheme as getApplyCode, but read from contract_code and dated by the four-digit year,
     * so the sequence restarts each calendar year; with no contract yet this year the result is
     * preStr, the year, then 0001.
     */
    @Override
    public String getContractCode(String preStr) {
        int number =0;
        String date = DateUtils.formatDate(new Date(), "yyyy");
        CllApplicationExample cllApplicationExample = new CllApplicationExample();
        cllApplicationExample.createCriteria().andContractCodeLike(preStr+date+"%");
        cllApplicationExample.setOrderByClause("contract_code desc");
        List<CllApplication> list = this.cllApplicationMapper.selectByExample(cllApplicationExample);
        if(!list.isEmpty()){
            CllApplication cllApplication = list.get(0);
            number = Integer.valueOf(cllApplication.getContractCode().substring(cllApplication.getContractCode().length()-4));
        }
        
        StringBuilder builder = new StringBuilder().append(preStr)
                .append(date);
            DecimalFormat df = new DecimalFormat("0000");
        return builder.append(df.format(++number)).toString();
    }

    /**
     * Returns an empty string when every stage succeeds, otherwise the customer's name_mobile_idno
     * followed by a label for each failed stage. directoryId is sent as userId and stored as
     * creator and updater, and companyId goes to the court searches and to each HTTP check.
     */
    @Override
    public String getThirdPartDate(CllApplication application, CllCustomer cllCustomer, String directoryId, String companyId, String emayQueryUrl, String txReportUrl, String tongdunUrl) {
        // 爬网服务：执行与失信查询
        String exceptInfo = "";
        // Both court searches share one try block, so if the first one throws, the second is
        // skipped.
        try {
            courtQueryService.searchZhixin(cllCustomer.getWdPersonId(), directoryId, cllCustomer.getWdCustomerId(),
                    application.getId(), null, companyId);
            courtQueryService.searchShixin(cllCustomer.getWdPersonId(), directoryId, cllCustomer.getWdCustomerId(),
                    application.getId(), null, companyId);
        } catch (Exception ex) {
            LOGGER.error("ThirdPartyQuery excuted failed - 爬网服务", ex);
            exceptInfo += "爬网服务失败; ";
        }
        
        // 多头借贷
        try {
            // The record is filled from the customer before the call, but it is inserted only when
            // the reply body is non-blank; an empty reply leaves no record and adds no failure
            // label.
            WdRwEmaySinowayCredit emay = new WdRwEmaySinowayCredit();
            emay.setId(UidUtil.uuid());
            emay.setCustomerId(cllCustomer.getWdCustomerId());
            emay.setPersonId(cllCustomer.getWdPersonId());
            emay.setApplicationId(application.getId());
            emay.setMobile(cllCustomer.getMobile());
            emay.setName(cllCustomer.getName());
            emay.setCreateBy(directoryId);
            emay.setCreateDate(new Date());
            emay.setUpdateBy(directoryId);
            emay.setUpdateDate(new Date());
            
            // The form fields are URL-encoded as UTF-8 and posted to emayQueryUrl; this check
            // sends only the mobile number to identify the person.
            Map<String,String> params = new HashMap<String,String>();
            params.put("userId", directoryId);
            params.put("companyId", companyId);
            params.put("telphone", emay.getMobile());
            
            String afResultStr = HttpRequestUtil.sendPost(emayQueryUrl, WebUtils.buildQuery(params, "UTF-8"), false);
            if(StringUtils.isNotBlank(afResultStr)){
                // The reply is read as a JsonResult envelope; its success flag becomes 1 or 0, and
                // msg is kept as the raw response either way.
                JsonResult afResult = JSON.parseObject(afResultStr, JsonResult.class);
                if(afResult.getSuccess())
                    emay.setSuceess("1");
                else{
                    emay.setSuceess("0");
                }
                emay.setResponse(afResult.getMsg());
                // On success msg is itself JSON, and its upper-case CODE key becomes the record
                // code; if msg cannot be parsed into a map, this stage throws before the insert,
                // so nothing is stored and the stage is reported as failed.
                if(afResult.getSuccess()){
                    Map<String,Object> respObj = JSON.parseObject(afResult.getMsg(), HashMap.class);
                    if(respObj.containsKey("CODE"))
                        emay.setCode(respObj.get("CODE").toString());
                    emay.setResult(afResult.getMsg());
                }
                emayService.insertSelective(emay);
            }
        } catch (Exception ex) {
            LOGGER.error("ThirdPartyQuery excuted failed - 多头借贷", ex);
            exceptInfo += "多头借贷失败; ";
        }
        
        // 腾讯反欺诈
        try {
            // Unlike the previous stage, this check sends ID number, name, mobile and present
            // address, and reads lower-case keys from the reply.
            WdRwTxCreditAntifraudVerify tx = new WdRwTxCreditAntifraudVerify();
            tx.setId(UidUtil.uuid());
            tx.setCustomerId(cllCustomer.getWdCustomerId());
            tx.setPersonId(cllCustomer.getWdPersonId());
            tx.setApplicationId(application.getId());
            tx.setName(cllCustomer.getName());
            tx.setCertNo(cllCustomer.getIdno());
            tx.setAddr(cllCustomer.getPresentAddress());
            tx.setMobile(cllCustomer.getMobile());
            tx.setCreateBy(directoryId);
            tx.setCreateDate(new Date());
            tx.setUpdateBy(directoryId);
            tx.setUpdateDate(new Date());
            
            Map<String,String> params = new HashMap<String,String>();
            params.put("userId", directoryId);
            params.put("companyId", companyId);
            params.put("idNumber", tx.getCertNo());
            params.put("name", tx.getName());
            params.put("telphone", tx.getMobile());
            params.put("address", tx.getAddr());
            
            String afResultStr = HttpRequestUtil.sendPost(txReportUrl, WebUtils.buildQuery(params, "UTF-8"), false);
            if(StringUtils.isNotBlank(afResultStr)){
                JsonResult afResult = JSON.parseObject(afResultStr, JsonResult.class);
                if(afResult.getSuccess())
                    tx.setSuceess("1");
                else{
                    tx.setSuceess("0");
                }
                tx.setResponse(afResult.getMsg());
                
                
                if(afResult.getSuccess()){
                    Map<String,Object> respObj = JSON.parseObject(afResult.getMsg(), HashMap.class);
                    if(respObj.containsKey("code"))
                        tx.setCode(respObj.get("code").toString());
                    
                    if(respObj.containsKey("found"))
                        tx.setFound(respObj.get("found").toString());
                    
                    if(respObj.containsKey("idFound"))
                        tx.setIdFound(respObj.get("idFound").toString());
                    
                    // The cast expects riskScore to arrive as an Integer; any other parsed type
                    // throws ClassCastException, so no record is stored and the stage is reported
                    // as failed.
                    if(respObj.containsKey("riskScore"))
                        tx.setRiskScore((Integer)respObj.get("riskScore"));
                    
                    // riskInfo 中的 riskCode 经 RiskCode_Tencent 转成风险描述
                    if(respObj.containsKey("riskInfo")){
                        // riskInfo is turned back into text and parsed again as a list of maps;
                        // codes absent from CODEDESC are dropped, so two entries with one unknown
                        // code give a one-element JSON array of descriptions.
                        String riskInfoStr = respObj.get("riskInfo").toString();
                        List<String> riskInfo = new ArrayList<String>();
                        List<Map<String,Integer>> riskInfoCodes = JSON.parseObject(riskInfoStr, ArrayList.class);
                        for (Map<String, Integer> riskCodeMap : riskInfoCodes) {
                            Integer riskCode = riskCodeMap.get("riskCode");
                            if(RiskCode_Tencent.CODEDESC.containsKey(riskCode))
                                riskInfo.add(RiskCode_Tencent.CODEDESC.get(riskCode));
                        }
                        // result is set only inside this branch, so a reply without riskInfo is
                        // stored with no result.
                        tx.setResult(JSON.toJSONString(riskInfo));
                        
                    }
                }
                
                txCreditAntifraudVerifyService.insertSelective(tx);
            }
        } catch (Exception ex) {
            LOGGER.error("ThirdPartyQuery excuted failed - 腾讯反欺诈", ex);
            exceptInfo += "腾讯反欺诈失败; ";
        }
        
        // 同盾信贷保镖
        try {
            // This stage records success as true or false rather than 1 or 0, and always sends
            // device as web.
            WdRwTdBodyguard td = new WdRwTdBodyguard();
            td.setId(UidUtil.uuid());
            td.setCustomerId(cllCustomer.getWdCustomerId());
            td.setPersonId(cllCustomer.getWdPersonId());
            td.setApplicationId(application.getId());
            td.setName(cllCustomer.getName());
            td.setIdno(cllCustomer.getIdno());
            td.setMobile(cllCustomer.getMobile());
            td.setCreateBy(directoryId);
            td.setCreateDate(new Date());
            td.setUpdateBy(directoryId);
            td.setUpdateDate(new Date());
            
            Map<String,String> params = new HashMap<String,String>();
            params.put("userId", directoryId);
            params.put("companyId", companyId);
            params.put("idNumber", td.getIdno());
            params.put("name", td.getName());
            params.put("telphone", td.getMobile());
            params.put("device", "web");
            
            String tdResultStr = HttpRequestUtil.sendPost(tongdunUrl, WebUtils.buildQuery(params, "UTF-8"), false);
            if(StringUtils.isNotBlank(tdResultStr)){
                JsonResult afResult = JSON.parseObject(tdResultStr, JsonResult.class);
                if(afResult.getSuccess())
                    td.setSuccess("true");
                else{
                    td.setSuccess("false");
                }
                td.setResponse(afResult.getMsg());
                if(afResult.getSuccess()){
                    // Score and decision come from result_desc.ANTIFRAUD.final_score and
                    // final_decision; the casts expect nested objects as fastjson JSONObject
                    // values, and a missing key leaves its field unset.
                    Map<String,Object> respObj = JSON.parseObject(afResult.getMsg(), HashMap.class);
                    if(respObj.containsKey("id"))
                        td.setTdId(respObj.get("id").toString());
                    if(respObj.containsKey("result_desc")){
                        JSONObject resultDesc = (JSONObject)respObj.get("result_desc");
                        if(resultDesc.containsKey("ANTIFRAUD")){
                            JSONObject antifraud = (JSONObject) resultDesc.get("ANTIFRAUD");
                            if(antifraud.containsKey("final_score"))
                                td.setScore(antifraud.getString("final_score"));
                            if(antifraud.containsKey("final_decision"))
                                td.setDecision(antifraud.getString("final_decision"));
                        }
                    }
                }
                tdBodyguardService.insertSelective(td);
                
            }
        } catch (Exception ex) {
            LOGGER.error("ThirdPartyQuery excuted failed - 同盾信贷保镖", ex);
            exceptInfo += "同盾信贷保镖失败; ";
        }
        
        // Both score handlers run only after the three HTTP stages have finished, and they share
        // one try block, so an exception from the A handler also skips the B handler.
        try {
            bkScoreAHandler.calculateScore(cllCustomer.getId(), application.getId());
            bkScoreBHandler.calculateScore(cllCustomer.getId(), application.getId());
        } catch (Exception ex) {
            LOGGER.error("ThirdPartyQuery excuted failed - 八客分数", ex);
            exceptInfo += "八客分数失败; ";
        }
        
        // The customer prefix is added only when some stage failed; for example, a failed court
        // stage alone yields name_mobile_idno, a space, then that one label.
        if(StringUtils.isNotBlank(exceptInfo)){
            exceptInfo = cllCustomer.getName() + "_" + cllCustomer.getMobile() + "_" + cllCustomer.getIdno() + " " + exceptInfo;
        }
        
        return exceptInfo;
    }

    /**
     * Returns the first application whose contract code matches exactly, or null when none does;
     * no order is set, so if several match, the database decides which comes first.
     */
    @Override
    public CllApplication selectByContractCode(String contractNo) {
        CllApplicationExample example = new CllApplicationExample();
        example.createCriteria().andContractCodeEqualTo(contractNo);
        
        List<CllApplication> list = this.cllApplicationMapper.selectByExample(example);
        return ArrayUtils.isNullOrEmpty(list) ? null : list.get(0);
    }

    /**
     * Same filter and newest-first order as selectLastestApplicationByCustomerId, but returns the
     * whole list as the mapper gives it.
     */
    @Override
    public List<CllApplication> selectApplicationByCustomerId(String customerId) {
        CllApplicationExample example = new CllApplicationExample();
        example.createCriteria().andCustomerIdEqualTo(customerId);
        example.setOrderByClause(" create_date desc ");
        
        List<CllApplication> list = this.cllApplicationMapper.selectByExample(example);
        return list;
    }
}
