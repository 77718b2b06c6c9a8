/*
 * Empty subclass of BaseCllApplicationCreditInvestigationExample; it inherits all behavior and
 * adds no members.
 */
package com.bk.cll.model;

import com.bk.cll.model.base.BaseCllApplicationCreditInvestigationExample;

public class CllApplicationCreditInvestigationExample extends BaseCllApplicationCreditInvestigationExample{
}
