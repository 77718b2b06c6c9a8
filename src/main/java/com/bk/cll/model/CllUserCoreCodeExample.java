/*
 * Empty subclass of BaseCllUserCoreCodeExample; it inherits all behavior and adds no members.
 */
package com.bk.cll.model;

import com.bk.cll.model.base.BaseCllUserCoreCodeExample;

public class CllUserCoreCodeExample extends BaseCllUserCoreCodeExample{
}
