/*
 * Adds nothing to GenericMapper; fixes its types to CllCustomerRelationship, its Example class and
 * String keys.
 */
package com.bk.cll.mapper;

import com.bk.cll.model.CllCustomerRelationship;
import com.bk.cll.model.CllCustomerRelationshipExample;
import com.bk.common.entity.GenericMapper;

public interface CllCustomerRelationshipMapper extends GenericMapper<CllCustomerRelationship, CllCustomerRelationshipExample, String>{
}
