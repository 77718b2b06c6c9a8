/*
 * Spring service bean for a customer's relatives and friends records. It adds a read and a bulk
 * delete, both keyed on customer id, to the inherited CRUD. The two methods use the same criteria,
 * customer id plus delFlag = false, so the delete removes exactly the set the read returns.
 */
package com.bk.cll.service.impl;

import com.bk.cll.mapper.CllCustomerRelationshipMapper;
import com.bk.cll.model.CllCustomerRelationship;
import com.bk.cll.model.CllCustomerRelationshipExample;
import com.bk.cll.service.CllCustomerRelationshipService;
import com.bk.common.entity.GenericMapper;
import com.bk.common.entity.GenericServiceImpl;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

 /**
 * 客户亲朋好友表Service服务层
 */

@Service("cllCustomerRelationshipService")
public class CllCustomerRelationshipServiceImpl extends GenericServiceImpl<CllCustomerRelationship, CllCustomerRelationshipExample, String> implements CllCustomerRelationshipService {

    @SuppressWarnings("unused")
    private final static Logger LOGGER = LoggerFactory.getLogger(CllCustomerRelationshipServiceImpl.class);

    @Autowired
    private CllCustomerRelationshipMapper cllCustomerRelationshipMapper;

    /**
     * Mapper behind both the inherited generic operations and the two customer-keyed methods.
     */
    @Override
    protected GenericMapper<CllCustomerRelationship, CllCustomerRelationshipExample, String> getGenericMapper() {
        return cllCustomerRelationshipMapper;
    }

    /**
     * Returns the customer's live relationship rows sorted by the type column. With no direction
     * given, SQL sorts ascending.
     */
    @Override
    public List<CllCustomerRelationship> selectByCustomerId(String customerId) {
        CllCustomerRelationshipExample cllCustomerRelationshipExample = new CllCustomerRelationshipExample();
        cllCustomerRelationshipExample.createCriteria().andCustomerIdEqualTo(customerId).andDelFlagEqualTo(false);
        cllCustomerRelationshipExample.setOrderByClause("type");
        return cllCustomerRelationshipMapper.selectByExample(cllCustomerRelationshipExample);
    }

    /**
     * Passes the live-row criteria to deleteByExample, so rows already flagged deleted are not
     * matched. When nothing matches, the method completes without error and returns nothing.
     */
    @Override
    public void deleteByCustomerId(String customerId) {
        CllCustomerRelationshipExample cllCustomerRelationshipExample = new CllCustomerRelationshipExample();
        cllCustomerRelationshipExample.createCriteria().andCustomerIdEqualTo(customerId).andDelFlagEqualTo(false);
        cllCustomerRelationshipMapper.deleteByExample(cllCustomerRelationshipExample);
    }
}
