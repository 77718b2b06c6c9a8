package com.bk.sys.service;

import com.bk.common.entity.GenericService;
import com.bk.sys.model.SysUser;
import com.bk.sys.model.SysUserExample;

/**
 * Users of the system.
 */
public interface SysUserService extends GenericService<SysUser, SysUserExample, String> {
}
