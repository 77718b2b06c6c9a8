/*
 * Extends the base application record with paging, task and map holders, and read-only views
 * derived from its customerData JSON string. getCllCustomer and getCllCustomerRelationshipList
 * parse that JSON on first use and cache the result in fields; getCustomerName and getBankCard
 * build on getCllCustomer and cache their own values. Once a cache field is filled, later calls
 * return it without rereading customerData. getCllCustomer also needs the Spring context, through
 * SpringContextHolder, when the parsed customer has a non-blank fromC.
 */
package com.bk.cll.model;

import com.alibaba.fastjson.JSON;
import com.bk.cll.model.base.BaseCllApplication;
import com.bk.common.entity.Pagination;
import com.bk.common.utils.DateUtils;
import com.bk.common.utils.SpringContextHolder;
import com.bk.common.utils.StringUtils;
import com.bk.sys.model.SysUser;
import com.bk.sys.service.SysUserService;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CllApplication extends BaseCllApplication {

    /**
     * 分页
     */
    private Pagination pagination;

    private CllCustomerComprehensiveQuality comprehensiveQuality;

    private List<CllCustomerRelationship> cllCustomerRelationshipList;

    private CllCustomer cllCustomer;

    private Map<String, Object> riskMap;

    private Map<String, Object> taskMap;

    private CllApplicationTask cllApplicationTask;

    private String customerName;

    private String bankCard;

    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    public CllCustomerComprehensiveQuality getComprehensiveQuality() {
        return comprehensiveQuality;
    }

    public void setComprehensiveQuality(CllCustomerComprehensiveQuality comprehensiveQuality) {
        this.comprehensiveQuality = comprehensiveQuality;
    }

    /**
     * Returns the cached list when non-empty, otherwise reads key cllCustomerRelationshipList from
     * customerData; returns null when customerData is null or the key is missing. An empty cached
     * list is parsed again on every call.
     */
    public List<CllCustomerRelationship> getCllCustomerRelationshipList() {
        if (null != cllCustomerRelationshipList && !cllCustomerRelationshipList.isEmpty()) {
            return cllCustomerRelationshipList;
        }

        if (null == getCustomerData()) return null;

        Map<String, Object> map = JSON.parseObject(getCustomerData(), HashMap.class);
        Object relationshipArrObj = map.get("cllCustomerRelationshipList");
        if (null == relationshipArrObj) return null;

        // Serializing the untyped map value and parsing it again turns its generic JSON nodes into
        // CllCustomerRelationship objects.
        String relationshipArrStr = JSON.toJSONString(relationshipArrObj);

        List<CllCustomerRelationship> relationshipArr =
                JSON.parseArray(relationshipArrStr, CllCustomerRelationship.class);

        this.cllCustomerRelationshipList = relationshipArr;
        return this.cllCustomerRelationshipList;
    }

    public CllCustomer getCllCustomer() {
        if (null != cllCustomer) {
            return cllCustomer;
        }

        if (null == getCustomerData()) return null;

        Map<String, Object> map = JSON.parseObject(getCustomerData(), HashMap.class);

        Object customerObj = map.get("cllCustomer");
        if (null == customerObj) return null;

        String customerStr = JSON.toJSONString(customerObj);

        CllCustomer customer = JSON.parseObject(customerStr, CllCustomer.class);

        // fromC is replaced by the matching SysUser's name, so the cached customer holds a name
        // there; an id with no matching user keeps its raw value.
        if (StringUtils.isNotBlank(customer.getFromC())) {
            SysUser customerManager = SpringContextHolder.getBean(SysUserService.class).selectByPrimaryKey(customer.getFromC());

            if (null != customerManager) {
                customer.setFromC(customerManager.getName());
            }
        }

        this.cllCustomer = customer;

        return this.cllCustomer;
    }

    /**
     * Returns "" when there is no customer, but null when the parsed customer has no name; a blank
     * cached value is recomputed on each call.
     */
    public String getCustomerName() {
        if (StringUtils.isNotBlank(customerName)) {
            return this.customerName;
        }

        if (null == getCllCustomer()) return "";

        this.customerName = getCllCustomer().getName();

        return this.customerName;
    }

    /**
     * Masks the card to its first and last four characters, e.g. "6222021234567890" becomes
     * "6222****7890", and caches the masked text. A card shorter than four characters makes
     * substring throw StringIndexOutOfBoundsException.
     */
    public String getBankCard(){
        if (StringUtils.isNotBlank(bankCard)) {
            return this.bankCard;
        }

        if(null == getCllCustomer()){
            return "";
        }

        this.bankCard = getCllCustomer().getBankCard();

        if(StringUtils.isBlank(this.bankCard)){
            return "";
        }
        // Reading the cllCustomer field directly works because getCllCustomer() has just filled
        // it.
        this.bankCard = getCllCustomer().getBankCard().substring(0, 4) + "****" + cllCustomer.getBankCard().substring(cllCustomer.getBankCard().length() - 4);

        return this.bankCard;
    }

    /**
     * Returns the milliseconds from updateDate to now, formatted by DateUtils.formatHourDateTime,
     * or null when updateDate is null; the result changes with every call.
     */
    public String getUpdateTime() {
        if (null != getUpdateDate()) {
            Date now = new Date();

            return DateUtils.formatHourDateTime(now.getTime() - getUpdateDate().getTime());
        }
        return null;
    }

    public Map<String,Object> getRiskMap() {
        return riskMap;
    }

    public void setRiskMap(Map<String,Object> riskMap) {
        this.riskMap = riskMap;
    }

    public CllApplicationTask getCllApplicationTask() {
        return cllApplicationTask;
    }

    public void setCllApplicationTask(CllApplicationTask cllApplicationTask) {
        this.cllApplicationTask = cllApplicationTask;
    }

    public Map<String, Object> getTaskMap() {
        return taskMap;
    }

    public void setTaskMap(Map<String, Object> taskMap) {
        this.taskMap = taskMap;
    }
}
