/*
 * SMS template service: GenericService bound to its entity, its Example type and String.
 */
package com.bk.cll.service;

import com.bk.cll.model.CllSmsTemplet;
import com.bk.cll.model.CllSmsTempletExample;
import com.bk.common.entity.GenericService;

public interface CllSmsTempletService extends GenericService<CllSmsTemplet, CllSmsTempletExample, String> {
    
}
