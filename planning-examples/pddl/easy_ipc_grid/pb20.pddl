; Forty-nine landmarks: the robot at p00 must reach the 14 keys at p32, across the 4x3 grid, so
; each of the 6 diagonals of places (at-robot p00, then p10 or p01, ...) is a landmark; then
; (arm-empty), needed to pick each key up, and for each of the 14 keys its place at p32, holding
; it and the goal (at k p00): 6 + 1 + 3 x 14 = 49.
(define (problem grid-20)
  (:domain easy_ipc_grid)
  (:objects p00 p10 p20 p30 p01 p11 p21 p31 p02 p12 p22 p32 - place
    k0 k1 k2 k3 k4 k5 k6 k7 k8 k9 k10 k11 k12 k13 - key)
  (:init (at-robot p00) (arm-empty) (at k0 p32) (at k1 p32) (at k2 p32) (at k3 p32) (at k4 p32)
    (at k5 p32) (at k6 p32) (at k7 p32) (at k8 p32) (at k9 p32) (at k10 p32) (at k11 p32)
    (at k12 p32) (at k13 p32)
    (conn p00 p10) (conn p00 p01) (conn p10 p20) (conn p10 p00) (conn p10 p11)
    (conn p20 p30) (conn p20 p10) (conn p20 p21) (conn p30 p20) (conn p30 p31)
    (conn p01 p11) (conn p01 p02) (conn p01 p00) (conn p11 p21) (conn p11 p01)
    (conn p11 p12) (conn p11 p10) (conn p21 p31) (conn p21 p11) (conn p21 p22)
    (conn p21 p20) (conn p31 p21) (conn p31 p32) (conn p31 p30) (conn p02 p12)
    (conn p02 p01) (conn p12 p22) (conn p12 p02) (conn p12 p11) (conn p22 p32)
    (conn p22 p12) (conn p22 p21) (conn p32 p22) (conn p32 p31))
  (:goal (and (at k0 p00) (at k1 p00) (at k2 p00) (at k3 p00) (at k4 p00) (at k5 p00)
    (at k6 p00) (at k7 p00) (at k8 p00) (at k9 p00) (at k10 p00) (at k11 p00) (at k12 p00)
    (at k13 p00))))

