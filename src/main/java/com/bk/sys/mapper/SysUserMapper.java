package com.bk.sys.mapper;

import com.bk.common.entity.GenericMapper;
import com.bk.sys.model.SysUser;
import com.bk.sys.model.SysUserExample;

/**
 * Mapper for SysUser rows, typed on entity, Example and String.
 */
public interface SysUserMapper extends GenericMapper<SysUser, SysUserExample, String> {
}
