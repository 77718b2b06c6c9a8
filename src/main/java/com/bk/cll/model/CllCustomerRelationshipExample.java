/*
 * Empty subclass of BaseCllCustomerRelationshipExample; it inherits all behavior and adds no
 * members.
 */
package com.bk.cll.model;

import com.bk.cll.model.base.BaseCllCustomerRelationshipExample;

public class CllCustomerRelationshipExample extends BaseCllCustomerRelationshipExample{
}
