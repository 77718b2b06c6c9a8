/*
 * Empty subclass of BaseCllSmsTempletExample; it inherits all behavior and adds no members.
 */
package com.bk.cll.model;

import com.bk.cll.model.base.BaseCllSmsTempletExample;

public class CllSmsTempletExample extends BaseCllSmsTempletExample {
}
