/*
 * Spring service bean for the customer table. Its operations are registering a customer by mobile
 * number, saving identity details, a paged admin search, and counts grouped by the fromA and fromC
 * source fields. Registration and identity updates both move the stepStatus field. A new customer
 * starts at 1, and identity verification raises it to at least 2. Identity changes are refused
 * once the status is 6. fromC is checked against SysUserService before it is stored, so this class
 * depends on that service as well as on its own mapper.
 */
package com.bk.cll.service.impl;

import com.bk.cll.mapper.CllCustomerMapper;
import com.bk.cll.model.CllCustomer;
import com.bk.cll.model.CllCustomerExample;
import com.bk.cll.model.base.BaseCllCustomerExample;
import com.bk.cll.service.CllCustomerService;
import com.bk.common.entity.GeneralException;
import com.bk.common.entity.GenericMapper;
import com.bk.common.entity.GenericServiceImpl;
import com.bk.common.entity.Pagination;
import com.bk.common.utils.ArrayUtils;
import com.bk.common.utils.StringUtils;
import com.bk.common.utils.UidUtil;
import com.bk.sys.model.SysUser;
import com.bk.sys.service.SysUserService;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

 /**
 * 客户表Service服务层
 */

@Service("cllCustomerService")
public class CllCustomerServiceImpl extends GenericServiceImpl<CllCustomer, CllCustomerExample, String> implements CllCustomerService {

    @SuppressWarnings("unused")
    private final static Logger LOGGER = LoggerFactory.getLogger(CllCustomerServiceImpl.class);

    @Autowired
    private CllCustomerMapper cllCustomerMapper;
    
    /**
     * Used only to confirm that a fromC value is an existing system user's primary key.
     */
    @Autowired
    private SysUserService userService;

    @Override
    protected GenericMapper<CllCustomer, CllCustomerExample, String> getGenericMapper() {
        return cllCustomerMapper;
    }

    /**
     * Looks up customers by mobile with no delete-flag filter. If one exists, the first match is
     * returned unchanged and fromA and fromC are ignored. Otherwise a new row is inserted. The
     * result is that customer, or null if the insert did not affect exactly one row.
     */
    @Override
    public CllCustomer saveCustomerByMobileNotRepeat(String mobile, String fromA, String fromC) {
        CllCustomerExample cllCustomerExample = new CllCustomerExample();
        cllCustomerExample.createCriteria().andMobileEqualTo(mobile);
        List<CllCustomer> list = cllCustomerMapper.selectByExample(cllCustomerExample);
        if (ArrayUtils.isNullOrEmpty(list)) {
            Date curDate = new Date();
            CllCustomer customer = new CllCustomer();
            // The new record gets a fresh uuid as its key, starts at step 1, and records the
            // mobile number as both creator and updater.
            customer.setId(UidUtil.uuid());
            customer.setMobile(mobile);
            customer.setStepStatus(1);
            customer.setCreateBy(mobile);
            // fromA is stored only when it is non-blank and is not the literal text "undefined".
            // In any other case the column is left unset by the selective insert.
            if(StringUtils.isNotBlank(fromA) && !"undefined".equals(fromA)){
            	customer.setFromA(fromA);
            }
            if(StringUtils.isNotBlank(fromC)){
            	// fromC is treated as a SysUser primary key. The stored value is the id of the
            	// user that was found, so an unknown id leaves fromC empty rather than storing the
            	// raw input.
            	SysUser user = userService.selectByPrimaryKey(fromC);
            	if(null != user){
            		customer.setFromC(user.getId());
            	}
            }
            customer.setCreateDate(curDate);
            customer.setUpdateBy(mobile);
            customer.setUpdateDate(curDate);
            return (cllCustomerMapper.insertSelective(customer) == 1) ? customer : null;
        } else {
            return list.get(0);
        }
    }

    /**
     * Saves identity fields onto an existing customer. Two checks run before any write: the id
     * number must not belong to a different customer, and the stored record must not be at step 6.
     */
    @Override
    public CllCustomer updateIdentityVerificationByIdnoNotRepeat(CllCustomer customer) throws GeneralException {
        //根据身份证判断是否存在
        CllCustomerExample cllCustomerExample = new CllCustomerExample();
        // Excluding the customer's own id lets a customer resubmit the id number they already have
        // without being rejected as a duplicate.
        cllCustomerExample.createCriteria().andIdNotEqualTo(customer.getId()).andIdnoEqualTo(customer.getIdno());
        List<CllCustomer> list = cllCustomerMapper.selectByExample(cllCustomerExample);
        if (!list.isEmpty()) {
            throw new GeneralException("该身份证号码已经存在。");
        }
        //判断当前客户申请是否已经提交
        CllCustomer customerDb = cllCustomerMapper.selectByPrimaryKey(customer.getId());
        if (customerDb.getStepStatus() == 6) {
            throw new GeneralException("申请已经提交，请不要修改个人信息");
        }

        // The step status is never lowered: it becomes the larger of the stored value and 2. For
        // example, stored 1 becomes 2, while stored 4 stays 4.
        customer.setStepStatus(customerDb.getStepStatus() > 2 ? customerDb.getStepStatus() : 2);
        customer.setUpdateDate(new Date());
        // The selective update writes only the non-null fields of the passed object. The caller's
        // object is returned, now carrying the new stepStatus and updateDate, or null when no
        // single row was updated.
        return (cllCustomerMapper.updateByPrimaryKeySelective(customer) == 1) ? customer : null;
    }

    /**
     * Fills the given Pagination in place rather than returning anything. Only customers with a
     * non-null name are listed. Name and present area match as substrings, because the value is
     * wrapped in % for LIKE.
     */
    @Override
    public void selectByPagination(Pagination pagination, CllCustomer cllCustomer) {
        CllCustomerExample cllCustomerExample = new CllCustomerExample();
        BaseCllCustomerExample.Criteria cllCustomerCriteria = cllCustomerExample.createCriteria().andNameIsNotNull();
        if (StringUtils.isNotEmpty(cllCustomer.getName())) {
            cllCustomerCriteria.andNameLike("%" + cllCustomer.getName() + "%");
        }
        if (StringUtils.isNotEmpty(cllCustomer.getPresentArea())) {
            cllCustomerCriteria.andPresentAreaLike("%" + cllCustomer.getPresentArea() + "%");
        }
        //防止查询条件带入0
        if (null != cllCustomer.getStepStatus() && cllCustomer.getStepStatus() != 0) {
            cllCustomerCriteria.andStepStatusEqualTo(cllCustomer.getStepStatus());
        }
        // The total is counted on the filter criteria before the page bounds and ordering are
        // attached. The same example then fetches one page, newest created first.
        pagination.setTotal(cllCustomerMapper.countByExample(cllCustomerExample));
        cllCustomerExample.setPagination(pagination);
        cllCustomerExample.setOrderByClause(" create_date desc");
        pagination.setDataList(cllCustomerMapper.selectByExample(cllCustomerExample));
    }

	/**
	 * Counts only live customers, those with delFlag = false, whose fromA equals the given value.
	 */
	@Override
	public Integer countByFromA(String fromA) {
		CllCustomerExample example = new CllCustomerExample();
		example.createCriteria().andFromAEqualTo(fromA).andDelFlagEqualTo(false);
		return cllCustomerMapper.countByExample(example);
	}

	/**
	 * Passes the parameter map straight to the mapper's grouped count query. Each map in the
	 * result is one row of that query.
	 */
	@Override
	public List<Map<String, Object>> countFromC(Map<String, Object> paramMap) {
		return cllCustomerMapper.countFromC(paramMap);
	}

	/**
	 * The same pass-through as countFromC, using the mapper's fromA grouping query.
	 */
	@Override
	public List<Map<String, Object>> countFromA(Map<String, Object> paramMap) {
		return cllCustomerMapper.countFromA(paramMap);
	}

	/**
	 * Matches on id number alone, with no delete-flag filter. It returns the first match, or null
	 * when none exists.
	 */
	@Override
	public CllCustomer selectByIdno(String idNo) {
		CllCustomerExample example = new CllCustomerExample();
		BaseCllCustomerExample.Criteria criteria = example.createCriteria();
		criteria.andIdnoEqualTo(idNo);
		List<CllCustomer> customers = cllCustomerMapper.selectByExample(example);
		if (customers.isEmpty()) {
			return null;
		}
		return customers.get(0);
	}

	/**
	 * The count comes entirely from the mapper's own query for the given id number.
	 */
	@Override
	public Integer countMigrantWorkerByIdno(String idNo) {
		return cllCustomerMapper.countMigrantWorkerByIdno(idNo);
	}
}
