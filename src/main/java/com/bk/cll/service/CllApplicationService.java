/*
 * Declares application operations beyond GenericService: map-based queries and status counts,
 * lookups by customer id or contract code, paging, code generation, a loan-amount sum and the
 * third-party scoring step.
 */
package com.bk.cll.service;

import com.bk.cll.model.CllApplication;
import com.bk.cll.model.CllApplicationExample;
import com.bk.cll.model.CllCustomer;
import com.bk.common.entity.GenericService;
import com.bk.common.entity.Pagination;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public interface CllApplicationService extends GenericService<CllApplication, CllApplicationExample, String>{
    /**
     * Takes and returns loose maps, so the expected parameter keys and result columns are fixed by
     * the implementation, not by this signature.
     */
    List<Map<String,Object>> selectApplication(Map<String,Object> paras);
    List<Map<String,Object>> countApplicationStatus();
    /**
     * 获取该客户号下最新订单
     * @param customerId
     * @return
     */
    CllApplication selectLastestApplicationByCustomerId(String customerId);
    List<CllApplication> selectApplicationByCustomerId(String customerId);
    /**
     * Overload of the no-argument countApplicationStatus that takes a CllApplication. Both
     * overloads return their rows as a list of maps.
     */
    List<Map<String,Object>> countApplicationStatus(CllApplication cllApplication);
    List<CllApplication> selectApplicationList(CllApplication cllApplication);
    /**
     * Returns void, so any page of results reaches the caller through the Pagination argument or
     * another side effect, not through a return value.
     */
    public void selectByPagination(Pagination<CllApplication> pagination, CllApplication cllApplication);
    /**
     * 创建订单申请编号
     *
     * @param bankOfficeCode 网点编号
     * @return
     */
    String getApplyCode(String bankOfficeCode);

    /**
     * 获取合同编号
     *
     * @param companyCode
     * @return
     */
    String getContractCode(String companyCode);

    //根据企业编号和时间统计某个企业用款总额
    BigDecimal countLoanAmount(Map<String,Object> paras);
    /**
     * 查询第三方数据并计算八客分数，返回失败说明
     * @param application
     * @param cllCustomer
     * @param directoryId
     * @param companyId
     * @param emayQueryUrl
     * @param txReportUrl
     * @param tongdunUrl
     * @return
     */
    String getThirdPartDate(CllApplication application, CllCustomer cllCustomer, String directoryId, String companyId, String emayQueryUrl, String txReportUrl, String tongdunUrl);
    /**
     * 根据合同编号查询订单
     * @param contractCode
     * @return
     */
    CllApplication selectByContractCode(String contractCode);
    
}
