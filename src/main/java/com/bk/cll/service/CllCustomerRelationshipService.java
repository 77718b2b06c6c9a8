/*
 * Customer relationship service adding a list lookup and a bulk delete, both keyed by customer id.
 */
package com.bk.cll.service;

import com.bk.cll.model.CllCustomerRelationship;
import com.bk.cll.model.CllCustomerRelationshipExample;
import com.bk.common.entity.GenericService;

import java.util.List;

public interface CllCustomerRelationshipService extends GenericService<CllCustomerRelationship, CllCustomerRelationshipExample, String> {
    List<CllCustomerRelationship> selectByCustomerId(String customerId);

    void deleteByCustomerId(String customerId);
}
